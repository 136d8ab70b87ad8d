/*
 * Models a response holding a list of school entries plus list and status strings, each with a
 * setter and getter and null until set. DataEntity describes one school with seven string fields,
 * also exposed only through plain setters and getters.
 */
package com.bralaza.parent.bean;

import java.util.List;

public class RegistSearchSchoolBean {

    /**
     * Stays null until setData is called; getData returns the stored list itself, so changes made
     * through it affect this bean.
     */
    private List<DataEntity> data;
    private String list;
    private String status;

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    public void setList(String list) {
        this.list = list;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<DataEntity> getData() {
        return data;
    }

    public String getList() {
        return list;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Being a non-static inner class, each DataEntity holds a reference to an enclosing
     * RegistSearchSchoolBean, and Java creates it through an outer instance, as in outer.new
     * DataEntity().
     */
    public class DataEntity {

        private String book_version;
        private String school_code;
        /**
         * create_time is kept as a raw string; nothing here parses or checks its format.
         */
        private String create_time;
        private String school_type;
        private String school_name;
        private String id;
        private String is_show;

        public void setBook_version(String book_version) {
            this.book_version = book_version;
        }

        public void setSchool_code(String school_code) {
            this.school_code = school_code;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setSchool_type(String school_type) {
            this.school_type = school_type;
        }

        public void setSchool_name(String school_name) {
            this.school_name = school_name;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIs_show(String is_show) {
            this.is_show = is_show;
        }

        public String getBook_version() {
            return book_version;
        }

        public String getSchool_code() {
            return school_code;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getSchool_type() {
            return school_type;
        }

        public String getSchool_name() {
            return school_name;
        }

        public String getId() {
            return id;
        }

        public String getIs_show() {
            return is_show;
        }
    }
}
