package com.bralaza.parent.eightpointreading.bean;

/**
 * Reply of answering a comment: status "1" means done.
 */
public class HuiFuBean {

    private String status;

    public String getStatus() {
        return status;
    }
}
