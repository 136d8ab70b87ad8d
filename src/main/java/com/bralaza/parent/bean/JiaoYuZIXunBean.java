package com.bralaza.parent.bean;

import java.util.List;

/**
 * Reply of index.php/Home/Article/article_list: one page of education news (status 200 when found).
 */
public class JiaoYuZIXunBean {

    private int status;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<JiaoYuBean> list;

        public List<JiaoYuBean> getList() {
            return list;
        }
    }

    public static class JiaoYuBean {

        private String id;
        private String title;
        private String intro;
        private String picture;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getIntro() {
            return intro;
        }

        public String getPicture() {
            return picture;
        }
    }
}
