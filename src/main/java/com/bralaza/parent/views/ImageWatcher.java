package com.bralaza.parent.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Full-screen picture viewer laid over the feed. The feed only sets the image shown for a picture
 * that fails to load; nothing opens the viewer, so it stays hidden.
 */
public class ImageWatcher extends FrameLayout {
    private int errorImageRes;

    public ImageWatcher(Context context) {
        this(context, null);
    }

    public ImageWatcher(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        setVisibility(GONE);
    }

    public void setErrorImageRes(int errorImageRes) {
        this.errorImageRes = errorImageRes;
    }
}
