/*
 * Holds a response of four strings (str, ciTitle, list, status) and a list of DataEntity entries,
 * each describing one item with nineteen string fields. The classes only store values through
 * setters and hand them back through getters, with no validation, defaults or conversion. Every
 * field starts out null, and a getter returns whatever reference its setter last received.
 */
package com.bralaza.parent.eightpointreading.bean;

import java.util.List;

public class ParentListBean {

    private String str;
    private String ciTitle;
    /**
     * Stored by reference without copying, so a caller that later changes the list it passed to
     * setData changes this bean's entries too.
     */
    private List<DataEntity> data;
    private String list;
    private String status;

    public void setStr(String str) {
        this.str = str;
    }

    public void setCiTitle(String ciTitle) {
        this.ciTitle = ciTitle;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    public void setList(String list) {
        this.list = list;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStr() {
        return str;
    }

    public String getCiTitle() {
        return ciTitle;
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
     * Non-static inner class: an entry can only be created with an enclosing ParentListBean
     * instance.
     */
    public class DataEntity {

        private String book_version;
        /**
         * is_read, is_work and is_show hold flag values as strings; this class gives them no fixed
         * true or false form, so callers must compare them against whatever text the data uses.
         */
        private String is_read;
        private String class_id;
        /**
         * book_order and order_id are strings, so comparing them directly compares text: "10"
         * sorts before "9". Parse them to numbers when numeric order matters.
         */
        private String book_order;
        private String create_time;
        private String intro;
        private String voice_uri;
        private String is_work;
        private String special_type;
        private String lrc_uri;
        /**
         * read_num is also text; code that increments or sums it must parse it first and handle
         * null or non-numeric values, which Integer.parseInt rejects with NumberFormatException.
         */
        private String read_num;
        private String special_id;
        private String is_show;
        private String title;
        private String student_id;
        private String parent_id;
        private String author;
        private String order_id;
        private String id;

        /**
         * The setters and getters below follow an order unrelated to the field declarations; each
         * one only assigns or returns its own field.
         */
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

        public void setIs_read(String is_read) {
            this.is_read = is_read;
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

        public void setIs_work(String is_work) {
            this.is_work = is_work;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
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

        public String getIs_read() {
            return is_read;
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

        public String getIs_work() {
            return is_work;
        }

        public String getId() {
            return id;
        }

        public String getOrder_id() {
            return order_id;
        }
    }
}
