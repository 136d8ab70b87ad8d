/*
 * Holds a response made of two String fields, list and status, plus a list of DataEntity records,
 * each carrying fifteen String fields and nothing else. Values enter only through the setters and
 * leave through the getters. No method validates, copies or converts anything, so whatever a
 * caller stores is returned unchanged. Until a setter runs, every field reads as null, including
 * data, so callers must check for null before iterating.
 */
package com.bralaza.parent.eightpointreading.bean;

import java.util.List;

public class AllCurrentGradeBean {

    private String list;
    private String status;

    /**
     * setData keeps the caller's list itself, not a copy, and getData hands back that same object,
     * so adding to or clearing the returned list changes this bean's contents directly.
     */
    private List<DataEntity> data;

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
     * DataEntity is a non-static inner class, so each instance holds a hidden reference to an
     * enclosing AllCurrentGradeBean and has to be created as bean.new DataEntity(). Only the
     * implicit no-arg constructor exists, so every field starts as null.
     */
    public class DataEntity {
        /**
         * Every field is a String, even read_num, order_id and book_order, so comparing them as
         * text puts "10" before "9". Callers needing numeric order must parse first and handle
         * null for any field that was never set.
         */
        private String author;
        private String book_order;
        private String book_version;
        private String grade_name;
        private String id;
        private String intro;
        private String is_show;
        private String is_work;
        private String lrc_uri;
        private String order_id;
        private String read_num;
        private String special_id;
        private String special_type;
        private String title;
        private String voice_uri;

        public String getIs_work() {
            return is_work;
        }

        public void setIs_work(String is_work) {
            this.is_work = is_work;
        }

        public void setSpecial_type(String special_type) {
            this.special_type = special_type;
        }

        public void setBook_version(String book_version) {
            this.book_version = book_version;
        }

        public void setLrc_uri(String lrc_uri) {
            this.lrc_uri = lrc_uri;
        }

        public void setSpecial_id(String special_id) {
            this.special_id = special_id;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public void setBook_order(String book_order) {
            this.book_order = book_order;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setIs_show(String is_show) {
            this.is_show = is_show;
        }

        public void setRead_num(String read_num) {
            this.read_num = read_num;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        public void setVoice_uri(String voice_uri) {
            this.voice_uri = voice_uri;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public void setGrade_name(String grade_name) {
            this.grade_name = grade_name;
        }

        public String getSpecial_type() {
            return special_type;
        }

        public String getBook_version() {
            return book_version;
        }

        public String getLrc_uri() {
            return lrc_uri;
        }

        public String getSpecial_id() {
            return special_id;
        }

        public String getAuthor() {
            return author;
        }

        public String getBook_order() {
            return book_order;
        }

        public String getTitle() {
            return title;
        }

        public String getIs_show() {
            return is_show;
        }

        public String getRead_num() {
            return read_num;
        }

        public String getIntro() {
            return intro;
        }

        public String getVoice_uri() {
            return voice_uri;
        }

        public String getId() {
            return id;
        }

        public String getOrder_id() {
            return order_id;
        }

        public String getGrade_name() {
            return grade_name;
        }


    }
}
