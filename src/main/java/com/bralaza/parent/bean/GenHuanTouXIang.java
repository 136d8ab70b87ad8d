package com.bralaza.parent.bean;

/**
 * Reply of the avatar upload (home/my/new_photo): status 200 and the stored picture path.
 */
public class GenHuanTouXIang {

    private int status;
    private String picture;

    public int getStatus() {
        return status;
    }

    public String getPicture() {
        return picture;
    }
}
