package com.bralaza.parent.bean;

import java.util.List;

/**
 * Reply of home/album/look: one page of class albums (status 200 when the page has rows).
 */
public class AlbumPhotoListBean {

    private int status;
    private String name;
    private List<Record> record;

    public int getStatus() {
        return status;
    }

    public String getName() {
        return name;
    }

    public List<Record> getRecord() {
        return record;
    }

    /**
     * One album. type "0" is a photo album, "1" a video; where holds its picture paths.
     */
    public static class Record {

        private String id;
        private String name;
        private String create_time;
        private String depict;
        private String picture;
        private String type;
        private List<String> where;
        private String video;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getDepict() {
            return depict;
        }

        public String getPicture() {
            return picture;
        }

        public String getType() {
            return type;
        }

        public List<String> getWhere() {
            return where;
        }

        public String getVideo() {
            return video;
        }
    }
}
