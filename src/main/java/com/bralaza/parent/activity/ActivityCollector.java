package com.bralaza.parent.activity;

import android.app.Activity;

import com.bralaza.parent.ActivityTaskManager;

/**
 * Called when a screen is destroyed, so that the screen list no longer holds it.
 */
public class ActivityCollector {

    public static void removeActivity(Activity activity) {
        ActivityTaskManager.getInstance().removeActivity(activity);
    }
}
