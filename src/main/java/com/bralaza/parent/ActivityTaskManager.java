package com.bralaza.parent;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps the open screens, each under the name it registers with, so that logging out or leaving
 * the app can close them all at once.
 */
public class ActivityTaskManager {

    private static final ActivityTaskManager instance = new ActivityTaskManager();

    /** A screen registered again under a name already held replaces the one held before. */
    private final Map<String, Activity> activities = new LinkedHashMap<>();

    private ActivityTaskManager() {
    }

    public static ActivityTaskManager getInstance() {
        return instance;
    }

    public void addActivity(String name, Activity activity) {
        activities.put(name, activity);
    }

    /** Forgets a screen that is being destroyed, under whatever names it was registered. */
    public void removeActivity(Activity activity) {
        Iterator<Activity> it = activities.values().iterator();
        while (it.hasNext()) {
            if (it.next() == activity) {
                it.remove();
            }
        }
    }

    /** Closes every registered screen (logout, exit). */
    public void OutSign(Context context) {
        for (Activity activity : new ArrayList<>(activities.values())) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
    }
}
