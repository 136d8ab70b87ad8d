package com.bralaza.parent.bean;

/**
 * Reply of home/install/problem; list is the message shown.
 */
public class FeedbackResultsBean {

    private String list;

    public String getList() {
        return list;
    }
}
