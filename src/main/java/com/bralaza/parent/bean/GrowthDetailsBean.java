package com.bralaza.parent.bean;

import java.util.List;

/**
 * Reply of home/growth/detailed: one growth record.
 */
public class GrowthDetailsBean {

    private ArrayBean array;

    public ArrayBean getArray() {
        return array;
    }

    public static class ArrayBean {

        private String title;
        private String content;
        private String create_time;
        private List<String> picture;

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
