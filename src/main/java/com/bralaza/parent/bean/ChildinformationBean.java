package com.bralaza.parent.bean;

import java.util.List;

/**
 * Reply of home/my/mychild: the child and its parents.
 */
public class ChildinformationBean {

    private String list;
    private StudentBean student;
    private List<ParentBean> parent;

    public String getList() {
        return list;
    }

    public StudentBean getStudent() {
        return student;
    }

    public List<ParentBean> getParent() {
        return parent;
    }

    public static class StudentBean {

        private String class_name;
        private String school_name;
        private String student_name;
        private String picture;

        public String getClass_name() {
            return class_name;
        }

        public String getSchool_name() {
            return school_name;
        }

        public String getStudent_name() {
            return student_name;
        }

        public String getPicture() {
            return picture;
        }
    }

    public static class ParentBean {

        private String parent_name;
        private String parent_phone;

        public String getParent_name() {
            return parent_name;
        }

        public String getParent_phone() {
            return parent_phone;
        }
    }
}
