package com.bralaza.parent.bean;

import java.util.List;

/**
 * Reply of home/lunbo/mxl: the home banners (status 200 when found).
 */
public class ShouYeBannBean {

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
        private String picture;

        public String getId() {
            return id;
        }

        public String getPicture() {
            return picture;
        }
    }
}
