package com.bralaza.parent.eightpointreading.bean;

/**
 * Reply of deleting a recording: status "1" means done.
 */
public class DeleteVoiceBean {

    private String status;

    public String getStatus() {
        return status;
    }
}
