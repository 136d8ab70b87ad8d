/*
 * Decides whether an image load should still run for a fragment, context or activity. Each path
 * narrows to the activity check, which answers false only when the activity is finishing or, on
 * API 17 and above, destroyed.
 */
package com.bralaza.parent.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

/**
 * Glide加载图片生命周期管理
 */

/**由于Glide利用Fragment实现的，所以我们需要在某个Fragment或者Activity的生命周期方法中调用。
 如果Activity或者fragment
 自身已经被销毁了，我们的glide操作也就不需要进行。
 当然，这只是一项辅助措施
 */
public class AndroidLifecycleUtils {

    //fragment的生命周期
    public static boolean canLoadImage(Fragment fragment) {
        if (fragment == null) {
            return true;
        }

        FragmentActivity activity = fragment.getActivity();

        // A FragmentActivity selects the Activity overload; a detached fragment gives null here,
        // which yields true.
        return canLoadImage(activity);
    }

    //context的生命周期
    public static boolean canLoadImage(Context context) {
        // Non-Activity contexts, such as the application context, always allow loading.
        if (context != null && context instanceof Activity) {
            Activity activity = (Activity) context;
            return canLoadImage(activity);
        }
        return true;
    }

    //activity的生命周期
    public static boolean canLoadImage(Activity activity) {
        return activity == null ||
                (!(Build.VERSION.SDK_INT >= 17 && activity.isDestroyed())
                && !activity.isFinishing());
        //isDestroyed方法在API17（android4.2）之前不可用。
    }
}
