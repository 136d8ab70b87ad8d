package com.bralaza.parent.bean;

import java.util.List;

/**
 * Reply of home/my/choose: the parent's children to switch between.
 */
public class BralaZaQieHuanBean {

    private String list;
    private List<RecordBean> record;

    public String getList() {
        return list;
    }

    public List<RecordBean> getRecord() {
        return record;
    }

    public static class RecordBean {

        private String name;
        private String student_id;
        private String class_id;
        private String class_name;
        private String school_id;

        public String getName() {
            return name;
        }

        public String getStudent_id() {
            return student_id;
        }

        public String getClass_id() {
            return class_id;
        }

        public String getClass_name() {
            return class_name;
        }

        public String getSchool_id() {
            return school_id;
        }
    }
}
