package com.bralaza.parent.bean;

import java.util.List;

/**
 * Reply of index.php/Home/Onlinecourse/course_list: one page of featured topics (status 200 when
 * found).
 */
public class JingXuanZhuanTiBean {

    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<JiangXuan> list;

        public List<JiangXuan> getList() {
            return list;
        }
    }

    /**
     * One topic; label_color is a colour like #RRGGBB.
     */
    public static class JiangXuan {

        private String title;
        private String picture;
        private String link_url;
        private String course_label;
        private String label_color;
        private String start_time;

        public String getTitle() {
            return title;
        }

        public String getPicture() {
            return picture;
        }

        public String getLink_url() {
            return link_url;
        }

        public String getCourse_label() {
            return course_label;
        }

        public String getLabel_color() {
            return label_color;
        }

        public String getStart_time() {
            return start_time;
        }
    }
}
