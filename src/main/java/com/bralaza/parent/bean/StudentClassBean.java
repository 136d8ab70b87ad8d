package com.bralaza.parent.bean;

/**
 * Reply of home/notice/show_class: the child's class (status 200 when found).
 */
public class StudentClassBean {

    private int status;
    private String list;
    private Record record;

    public int getStatus() {
        return status;
    }

    public String getList() {
        return list;
    }

    public Record getRecord() {
        return record;
    }

    /**
     * hx_class_name is the class group's chat id.
     */
    public static class Record {

        private String id;
        private String class_name;
        private String hx_class_name;

        public String getId() {
            return id;
        }

        public String getClass_name() {
            return class_name;
        }

        public String getHx_class_name() {
            return hx_class_name;
        }
    }
}
