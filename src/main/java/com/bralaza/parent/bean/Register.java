package com.bralaza.parent.bean;

/**
 * Reply of the phone-number checks and code requests (status 200 when accepted; list is the
 * message).
 */
public class Register {

    private int status;
    private String list;

    public int getStatus() {
        return status;
    }

    public String getList() {
        return list;
    }
}
