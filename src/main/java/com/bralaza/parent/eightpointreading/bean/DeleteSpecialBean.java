package com.bralaza.parent.eightpointreading.bean;

/**
 * Reply of deleting an album: status "1" means done.
 */
public class DeleteSpecialBean {

    private String status;

    public String getStatus() {
        return status;
    }
}
