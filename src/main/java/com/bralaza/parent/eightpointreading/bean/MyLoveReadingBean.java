/*
 * Holds a response made of three strings (is_work, list, status) and a list of DataEntity items,
 * each carrying six strings such as id, title, picture and order_id. Every member only stores or
 * returns a value: nothing is checked, converted or copied, so a getter hands back exactly the
 * reference its setter last received, or null if that setter never ran.
 */
package com.bralaza.parent.eightpointreading.bean;

import java.util.List;

public class MyLoveReadingBean {

    /**
     * Kept by reference: setData stores the caller's list itself, so changes made later through
     * either reference show up in both.
     */
    private List<DataEntity> data;
    private String is_work;
    private String list;
    private String status;

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    public void setIs_work(String is_work) {
        this.is_work = is_work;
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

    public String getIs_work() {
        return is_work;
    }

    public String getList() {
        return list;
    }

    public String getStatus() {
        return status;
    }

    /**
     * A non-static inner class, so each item is tied to an enclosing MyLoveReadingBean and cannot
     * be created without one.
     */
    public class DataEntity {

        private String intro;
        private String id;
        private String picture;
        private String order_id;
        private String title;
        private String is_show;

        public void setIntro(String intro) {
            this.intro = intro;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public void setIs_show(String is_show) {
            this.is_show = is_show;
        }

        public String getIntro() {
            return intro;
        }

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getOrder_id() {
            return order_id;
        }

        public String getPicture() {
            return picture;
        }

        public String getIs_show() {
            return is_show;
        }
    }
}
