package com.bralaza.parent.eightpointreading.bean;

/**
 * Reply of editing an album: status "1" means done.
 */
public class UpdateSpecialBean {

    private String status;

    public String getStatus() {
        return status;
    }
}
