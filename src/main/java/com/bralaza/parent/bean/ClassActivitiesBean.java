package com.bralaza.parent.bean;

import java.util.List;

/**
 * Reply of home/act/plook: one page of class activities (status 200 when the page has rows).
 */
public class ClassActivitiesBean {

    private int status;
    private String list;
    private List<Record> record;

    public int getStatus() {
        return status;
    }

    public String getList() {
        return list;
    }

    public List<Record> getRecord() {
        return record;
    }
}
