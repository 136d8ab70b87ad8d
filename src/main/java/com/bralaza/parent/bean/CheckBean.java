package com.bralaza.parent.bean;

/**
 * Reply of the points-mall purchase and the password changes (status 200 when done).
 */
public class CheckBean {

    private int status;
    private String list;

    public int getStatus() {
        return status;
    }

    public String getList() {
        return list;
    }
}
