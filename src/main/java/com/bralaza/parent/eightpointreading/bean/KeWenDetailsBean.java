/*
 * Holds list and status Strings and a list of DataEntity records with seven String fields. Six of
 * those names (lrc_uri, author, voice_uri, id, title, book_order) also appear in
 * AllTextsBean.DataEntity, while type_name appears only here. Accessors store and return values
 * unchanged, and anything not set reads as null.
 */
package com.bralaza.parent.eightpointreading.bean;

import java.util.List;

public class KeWenDetailsBean {

    private String list;
    private String status;

    /**
     * setData keeps the passed list rather than a copy, and getData returns it as is, so the
     * caller and the bean share one list.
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
     * DataEntity is a non-static inner class, so it must be created through an enclosing
     * KeWenDetailsBean (bean.new DataEntity()) and keeps a reference to it.
     */
    public class DataEntity {
        private String type_name;
        private String lrc_uri;
        private String author;
        private String voice_uri;
        private String id;
        private String title;
        private String book_order;

        public void setType_name(String type_name) {
            this.type_name = type_name;
        }

        public void setLrc_uri(String lrc_uri) {
            this.lrc_uri = lrc_uri;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public void setVoice_uri(String voice_uri) {
            this.voice_uri = voice_uri;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setBook_order(String book_order) {
            this.book_order = book_order;
        }

        public String getType_name() {
            return type_name;
        }

        public String getLrc_uri() {
            return lrc_uri;
        }

        public String getAuthor() {
            return author;
        }

        public String getVoice_uri() {
            return voice_uri;
        }

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getBook_order() {
            return book_order;
        }
    }
}
