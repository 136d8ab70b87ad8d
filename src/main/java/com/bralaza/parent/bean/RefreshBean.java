package com.bralaza.parent.bean;

/**
 * Reply of home/my/info and Home/Login/parentAddFir: the parent's address and picture.
 */
public class RefreshBean {

    private int status;
    private String address;
    private String picture;

    public int getStatus() {
        return status;
    }

    public String getAddress() {
        return address;
    }

    public String getPicture() {
        return picture;
    }
}
