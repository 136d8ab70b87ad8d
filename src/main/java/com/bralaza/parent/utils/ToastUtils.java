package com.bralaza.parent.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Toasts that may be requested from any thread: each is posted to the main thread. The short one
 * is the app's own toast (ToastUtil); ToastUtil has no long form, so showLong is a plain Toast.
 */
public class ToastUtils {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void showShort(Context context, String msg) {
        MAIN.post(() -> ToastUtil.showToast(msg));
    }

    public static void showLong(Context context, String msg) {
        Context app = context.getApplicationContext();
        MAIN.post(() -> Toast.makeText(app, msg, Toast.LENGTH_LONG).show());
    }
}
