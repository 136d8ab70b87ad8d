package com.bralaza.parent.eightpointreading.bean;

import java.util.List;

/**
 * Reply of index.php/home/Read/getVersion: the textbook versions (status "1" when found).
 */
public class VersionBean {

    private String status;
    private List<Data> data;

    public String getStatus() {
        return status;
    }

    public List<Data> getData() {
        return data;
    }

    public static class Data {

        private String id;
        private String teachingMaterialName;

        public String getId() {
            return id;
        }

        public String getTeachingMaterialName() {
            return teachingMaterialName;
        }
    }
}
