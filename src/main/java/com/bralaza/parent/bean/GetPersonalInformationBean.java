package com.bralaza.parent.bean;

/**
 * Reply of home/my/getinfo: the parent's name, picture and address (status 200 when found).
 */
public class GetPersonalInformationBean {

    private int status;
    private String list;
    private String name;
    private String picture;
    private String address;

    public int getStatus() {
        return status;
    }

    public String getList() {
        return list;
    }

    public String getName() {
        return name;
    }

    public String getPicture() {
        return picture;
    }

    public String getAddress() {
        return address;
    }
}
