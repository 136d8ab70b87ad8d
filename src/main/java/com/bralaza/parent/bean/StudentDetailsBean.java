package com.bralaza.parent.bean;

import java.util.List;

/**
 * Reply of home/public/student_info: a student and its parents (status 200 when found).
 */
public class StudentDetailsBean {

    private int status;
    private String list;
    private Student student;
    private List<Parent> parent;

    public int getStatus() {
        return status;
    }

    public String getList() {
        return list;
    }

    public Student getStudent() {
        return student;
    }

    public List<Parent> getParent() {
        return parent;
    }

    public static class Student {

        private String class_name;
        private String student_name;
        private String picture;

        public String getClass_name() {
            return class_name;
        }

        public String getStudent_name() {
            return student_name;
        }

        public String getPicture() {
            return picture;
        }
    }

    /**
     * relation is how the parent is related (e.g. 爸爸, 妈妈); hx_name the chat account.
     */
    public static class Parent {

        private String relation;
        private String phone;
        private String hx_name;

        public String getRelation() {
            return relation;
        }

        public String getPhone() {
            return phone;
        }

        public String getHx_name() {
            return hx_name;
        }
    }
}
