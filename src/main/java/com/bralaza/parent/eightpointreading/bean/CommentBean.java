package com.bralaza.parent.eightpointreading.bean;

/**
 * Reply of commenting on a recording: status "1" means done.
 */
public class CommentBean {

    private String status;

    public String getStatus() {
        return status;
    }
}
