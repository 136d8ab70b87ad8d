package com.bralaza.parent.bean;

import java.util.List;

/**
 * Reply of home/homework/detail and home/homework/read: one assignment (status 200 when found).
 */
public class AssignmentDetailBean {

    private int status;
    private Record record;

    public int getStatus() {
        return status;
    }

    public Record getRecord() {
        return record;
    }

    public static class Record {

        private String teacher_pic;
        private String teacher_name;
        private String title;
        private String things;
        private String create_time;
        private List<String> picture;

        public String getTeacher_pic() {
            return teacher_pic;
        }

        public String getTeacher_name() {
            return teacher_name;
        }

        public String getTitle() {
            return title;
        }

        public String getThings() {
            return things;
        }

        public String getCreate_time() {
            return create_time;
        }

        public List<String> getPicture() {
            return picture;
        }
    }
}
