package com.bralaza.parent.eightpointreading.bean;

import java.util.List;

/**
 * Reply of index.php/home/Read/parentGetSpecialType: the article types of a reading special.
 */
public class YDOtherBean {

    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data {

        private String type_name;
        private String type_level;

        public String getType_name() {
            return type_name;
        }

        public String getType_level() {
            return type_level;
        }
    }
}
