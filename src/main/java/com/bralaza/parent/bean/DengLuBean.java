package com.bralaza.parent.bean;

/**
 * Reply of home/login/dologin (status 200 when phone and password match; list is the message).
 * record is the logged-in parent with the child the app starts on: the values LoginActivity stores.
 */
public class DengLuBean {

    private int status;
    private String list;
    private Record record;

    public int getStatus() {
        return status;
    }

    public String getList() {
        return list;
    }

    public Record getRecord() {
        return record;
    }

    public static class Record {

        private String id;
        private String phone;
        private String role;
        private String name;
        private String picture;
        private String hx_name;
        private String student_id;
        private String school_id;
        private String class_id;
        private String class_name;

        public String getId() {
            return id;
        }

        public String getPhone() {
            return phone;
        }

        public String getRole() {
            return role;
        }

        public String getName() {
            return name;
        }

        public String getPicture() {
            return picture;
        }

        public String getHx_name() {
            return hx_name;
        }

        public String getStudent_id() {
            return student_id;
        }

        public String getSchool_id() {
            return school_id;
        }

        public String getClass_id() {
            return class_id;
        }

        public String getClass_name() {
            return class_name;
        }
    }
}
