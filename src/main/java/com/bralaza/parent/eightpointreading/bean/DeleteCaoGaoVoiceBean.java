package com.bralaza.parent.eightpointreading.bean;

/**
 * Reply of deleting a draft recording: status "1" means done.
 */
public class DeleteCaoGaoVoiceBean {

    private String status;

    public String getStatus() {
        return status;
    }
}
