package com.bralaza.parent.bean;

/**
 * Plain reply of the account actions (logout, daily login, address, phone change): status 200 when
 * done, list is the message.
 */
public class TuiChuDengLuBean {

    private int status;
    private String list;

    public int getStatus() {
        return status;
    }

    public String getList() {
        return list;
    }
}
