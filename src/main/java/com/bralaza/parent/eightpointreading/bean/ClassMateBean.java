/*
 * Holds list and status Strings and a list of DataEntity records, each with fourteen String fields
 * set and read only through plain accessors. LangDuStarBean.DataEntity declares the same fourteen
 * fields in the same order and adds Parcelable support. This type implements neither Parcelable
 * nor Serializable, so a record cannot be written to a Parcel as is. Moving data between the two
 * types means copying field by field. Nothing here validates or converts values, and unset fields
 * read as null.
 */
package com.bralaza.parent.eightpointreading.bean;

import java.util.List;

public class ClassMateBean {

    private String list;
    private String status;

    /**
     * setData stores the given list reference and getData returns it unchanged, so the bean and
     * its caller share one list and a mutation on either side shows on the other.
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
     * DataEntity is a non-static inner class: creating one needs an enclosing ClassMateBean
     * (bean.new DataEntity()), and each record keeps a hidden reference to that bean.
     */
    public class DataEntity {
        /**
         * Every field is a String, play_num and tape_long included, so any arithmetic or numeric
         * sort needs parsing first; "10" sorts before "9" as text, and an unset field is null.
         */
        private String create_time;
        private String voice_url;
        private String student_id;
        private String school_name;
        private String book_id;
        private String title;
        private String tape_long;
        private String picture;
        private String student_name;
        private String parent_id;
        private String album_id;
        private String id;
        private String play_num;
        private String class_name;

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setVoice_url(String voice_url) {
            this.voice_url = voice_url;
        }

        public void setStudent_id(String student_id) {
            this.student_id = student_id;
        }

        public void setSchool_name(String school_name) {
            this.school_name = school_name;
        }

        public void setBook_id(String book_id) {
            this.book_id = book_id;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTape_long(String tape_long) {
            this.tape_long = tape_long;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public void setStudent_name(String student_name) {
            this.student_name = student_name;
        }

        public void setParent_id(String parent_id) {
            this.parent_id = parent_id;
        }

        public void setAlbum_id(String album_id) {
            this.album_id = album_id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setPlay_num(String play_num) {
            this.play_num = play_num;
        }

        public void setClass_name(String class_name) {
            this.class_name = class_name;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getVoice_url() {
            return voice_url;
        }

        public String getStudent_id() {
            return student_id;
        }

        public String getSchool_name() {
            return school_name;
        }

        public String getBook_id() {
            return book_id;
        }

        public String getTitle() {
            return title;
        }

        public String getTape_long() {
            return tape_long;
        }

        public String getPicture() {
            return picture;
        }

        public String getStudent_name() {
            return student_name;
        }

        public String getParent_id() {
            return parent_id;
        }

        public String getAlbum_id() {
            return album_id;
        }

        public String getId() {
            return id;
        }

        public String getPlay_num() {
            return play_num;
        }

        public String getClass_name() {
            return class_name;
        }
    }
}
