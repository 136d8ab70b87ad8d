package com.bralaza.parent.bean;

import java.util.List;

/**
 * Reply of home/schedule/index, the week timetable: the week label and 40 lessons, day by day (8 a
 * day, Monday first).
 */
public class CourseBean {

    private String week;
    private List<RecordBean> record;

    public String getWeek() {
        return week;
    }

    public List<RecordBean> getRecord() {
        return record;
    }

    /**
     * One lesson; object is the subject.
     */
    public static class RecordBean {

        private String object;

        public String getObject() {
            return object;
        }
    }
}
