package com.bralaza.parent.bean;

/**
 * Reply of home/Im/isHeadmaster: isblack is "1" when the parent may only read the class group chat.
 */
public class HeadMesterBean {

    private String isblack;

    public String getIsblack() {
        return isblack;
    }
}
