package com.bralaza.parent.bean;

import java.util.List;

/**
 * Reply of home/growth/index: the child's growth records.
 */
public class GrowthBean {

    private List<ArrayBean> array;

    public List<ArrayBean> getArray() {
        return array;
    }

    public static class ArrayBean {

        private String growth_id;
        private String title;
        private String content;
        private String create_time;
        private List<String> picture;

        public String getGrowth_id() {
            return growth_id;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getCreate_time() {
            return create_time;
        }

        public List<String> getPicture() {
            return picture;
        }
    }
}
