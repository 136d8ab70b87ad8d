package com.bralaza.parent.bean;

/**
 * Reply of home/public/show_class.
 */
public class AllClassBean {

    /**
     * One class; the caller keeps the type only.
     */
    public static class Record {
    }
}
