package com.bralaza.parent.bean;

/**
 * Plain reply of the reading server: status "1" means done.
 */
public class YueDuBaseBean {

    private String status;

    public String getStatus() {
        return status;
    }
}
