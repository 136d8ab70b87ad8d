package com.hyphenate.easeui.domain;

import java.io.Serializable;

/**
 * A video recorded by DynamicViodesActivity: the video file and a JPEG of its first frame.
 * Returned to the caller as the Serializable extra "viodes".
 */
public class DynamicMediaDataBean implements Serializable {

    private String mediaPath;
    private String firstFrame;

    public DynamicMediaDataBean(String mediaPath, String firstFrame) {
        this.mediaPath = mediaPath;
        this.firstFrame = firstFrame;
    }

    public String getMediaPath() {
        return mediaPath;
    }

    public String getFirstFrame() {
        return firstFrame;
    }
}
