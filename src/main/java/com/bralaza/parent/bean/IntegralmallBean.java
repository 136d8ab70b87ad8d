package com.bralaza.parent.bean;

import java.util.List;

/**
 * Reply of home/goods/index: one page of the school's mall goods (status 200 when the page has
 * rows).
 * score is the child's points.
 */
public class IntegralmallBean {

    private int status;
    private String list;
    private String score;
    private List<Record> record;

    public int getStatus() {
        return status;
    }

    public String getList() {
        return list;
    }

    public String getScore() {
        return score;
    }

    public List<Record> getRecord() {
        return record;
    }

    /**
     * One item: price is its cost in points, num how many were exchanged.
     */
    public static class Record {

        private String id;
        private String goods_name;
        private String picture;
        private String price;
        private String num;
        private String content;

        public String getId() {
            return id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getPicture() {
            return picture;
        }

        public String getPrice() {
            return price;
        }

        public String getNum() {
            return num;
        }

        public String getContent() {
            return content;
        }
    }
}
