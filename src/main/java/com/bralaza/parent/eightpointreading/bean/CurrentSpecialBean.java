/*
 * Holds list and status Strings and a list of DataEntity records with thirteen String fields each.
 * DefaultSpecialBean.DataEntity and MyAllSpecialBean.DataEntity declare exactly the same thirteen
 * fields, but each is its own inner type, so records cannot be moved between those beans' lists
 * without copying. The accessors only assign and return; nothing is parsed, checked or copied, and
 * every field is null until its setter runs.
 */
package com.bralaza.parent.eightpointreading.bean;

import java.util.List;

public class CurrentSpecialBean {

    private String list;
    private String status;

    /**
     * The stored list is the caller's own object: setData does not copy it and getData does not
     * copy it back, so changes made through either reference alter this bean.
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
     * DataEntity is a non-static inner class, so it can only be created with an enclosing
     * CurrentSpecialBean (bean.new DataEntity()) and holds an implicit reference to it; there is
     * no constructor besides the default one.
     */
    public class DataEntity {
        /**
         * All fields are Strings, even counts such as tape_num, subscribe_number and all_play_num,
         * so totals or numeric sorts need parsing; as text "10" sorts before "9", and an unset
         * field is null.
         */
        private String album_picture;
        private String album_title;
        private String all_play_num;
        private String class_id;
        private String create_time;
        private String id;
        private String is_default;
        private String is_show;
        private String parent_id;
        private String student_id;
        private String subscribe_number;
        private String tape_num;
        private String tape_title;

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setTape_title(String tape_title) {
            this.tape_title = tape_title;
        }

        public void setClass_id(String class_id) {
            this.class_id = class_id;
        }

        public void setStudent_id(String student_id) {
            this.student_id = student_id;
        }

        public void setIs_default(String is_default) {
            this.is_default = is_default;
        }

        public void setIs_show(String is_show) {
            this.is_show = is_show;
        }

        public void setSubscribe_number(String subscribe_number) {
            this.subscribe_number = subscribe_number;
        }

        public void setAll_play_num(String all_play_num) {
            this.all_play_num = all_play_num;
        }

        public void setParent_id(String parent_id) {
            this.parent_id = parent_id;
        }

        public void setTape_num(String tape_num) {
            this.tape_num = tape_num;
        }

        public void setAlbum_picture(String album_picture) {
            this.album_picture = album_picture;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setAlbum_title(String album_title) {
            this.album_title = album_title;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getTape_title() {
            return tape_title;
        }

        public String getClass_id() {
            return class_id;
        }

        public String getStudent_id() {
            return student_id;
        }

        public String getIs_default() {
            return is_default;
        }

        public String getIs_show() {
            return is_show;
        }

        public String getSubscribe_number() {
            return subscribe_number;
        }

        public String getAll_play_num() {
            return all_play_num;
        }

        public String getParent_id() {
            return parent_id;
        }

        public String getTape_num() {
            return tape_num;
        }

        public String getAlbum_picture() {
            return album_picture;
        }

        public String getId() {
            return id;
        }

        public String getAlbum_title() {
            return album_title;
        }


    }
}
