/*
 * Groups search results into two lists, one of Teacher_information entries and one of
 * Studnt_information entries, each stored and returned as given by its setter and getter. Both
 * lists start null, so callers need a null check before iterating.
 */
package com.bralaza.parent.bean;

import java.util.List;

public class SearchResultBean {

    /**
     * The getters return these same list objects, so edits through a returned list change this
     * bean.
     */
    private List<Teacher_information> teacher_information;
    private List<Studnt_information> studnt_information;

    public void setTeacher_information(List<Teacher_information> teacher_information) {
        this.teacher_information = teacher_information;
    }

    public List<Teacher_information> getTeacher_information() {
        return teacher_information;
    }

    public void setStudnt_information(List<Studnt_information> studnt_information) {
        this.studnt_information = studnt_information;
    }

    public List<Studnt_information> getStudnt_information() {
        return studnt_information;
    }

    /**
     * A non-static inner class: each Teacher_information keeps a reference to its enclosing
     * SearchResultBean and is created from one, e.g. bean.new Teacher_information(). It holds
     * teacher_name, picture, teacher_id and hx_name as strings.
     */
    public class Teacher_information {

        private String teacher_name;
        private String picture;
        private String teacher_id;
        private String hx_name;

        public void setTeacher_name(String teacher_name) {
            this.teacher_name = teacher_name;
        }

        public String getTeacher_name() {
            return teacher_name;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public String getPicture() {
            return picture;
        }

        public void setTeacher_id(String teacher_id) {
            this.teacher_id = teacher_id;
        }

        public String getTeacher_id() {
            return teacher_id;
        }

        public void setHx_name(String hx_name) {
            this.hx_name = hx_name;
        }

        public String getHx_name() {
            return hx_name;
        }
    }

    /**
     * Also a non-static inner class, tied to an enclosing SearchResultBean the same way; it
     * carries only student_name and student_id.
     */
    public class Studnt_information {

        private String student_name;
        private String student_id;

        public void setStudent_name(String student_name) {
            this.student_name = student_name;
        }

        public String getStudent_name() {
            return student_name;
        }

        public void setStudent_id(String student_id) {
            this.student_id = student_id;
        }

        public String getStudent_id() {
            return student_id;
        }
    }
}
