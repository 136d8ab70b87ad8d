package com.bralaza.parent.bean;

import java.util.List;

/**
 * Reply of home/lunbo/lists: one page of campus showcase articles (status 200 when the page has
 * rows).
 */
public class XiaoYuanFengCaiLIstBean {

    private int status;
    private List<Record> record;

    public int getStatus() {
        return status;
    }

    public List<Record> getRecord() {
        return record;
    }

    public static class Record {

        private String id;
        private String title;
        private String things;
        private String picture;
        private String create_time;
        private String author;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getThings() {
            return things;
        }

        public String getPicture() {
            return picture;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getAuthor() {
            return author;
        }
    }
}
