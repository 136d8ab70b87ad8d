package com.bralaza.parent.bean;

import java.util.List;

/**
 * Reply of home/homework/work: one page of assignments (status 200 when the page has rows).
 */
public class ClassAssignmentBean {

    private int status;
    private List<Record> record;

    public int getStatus() {
        return status;
    }

    public List<Record> getRecord() {
        return record;
    }

    public static class Record {

        private String id;
        private String title;
        private String create_time;
        private String teacher_pic;
        private String teacher_name;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getTeacher_pic() {
            return teacher_pic;
        }

        public String getTeacher_name() {
            return teacher_name;
        }
    }
}
