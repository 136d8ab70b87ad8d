package com.bralaza.parent.bean;

import java.util.List;

/**
 * Draft recordings of a parent (status "1" when found) and how many recordings there are.
 */
public class CaoGaoBean {

    private String status;
    private String tapeNum;
    private List<DataEntity> data;

    public String getStatus() {
        return status;
    }

    public String getTapeNum() {
        return tapeNum;
    }

    public List<DataEntity> getData() {
        return data;
    }

    /**
     * One draft: the text read (book_id, tape_title), the album it goes to and the recording.
     */
    public static class DataEntity {

        private String id;
        private String title;
        private String tape_title;
        private String book_id;
        private String album_id;
        private String album_title;
        private String tape_long;
        private String is_work;
        private String picture;
        private String voice_url;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getTape_title() {
            return tape_title;
        }

        public String getBook_id() {
            return book_id;
        }

        public String getAlbum_id() {
            return album_id;
        }

        public String getAlbum_title() {
            return album_title;
        }

        public String getTape_long() {
            return tape_long;
        }

        public String getIs_work() {
            return is_work;
        }

        public String getPicture() {
            return picture;
        }

        public String getVoice_url() {
            return voice_url;
        }
    }
}
