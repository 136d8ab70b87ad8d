package com.bralaza.parent.eightpointreading.bean;

/**
 * Reply of creating an album: status "1" means done.
 */
public class CreateNewSpecialBean {

    private String status;

    public String getStatus() {
        return status;
    }
}
