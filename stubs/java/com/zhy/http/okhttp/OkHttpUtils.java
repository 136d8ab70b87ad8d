// Stand-in for okhttputils (com.zhy, not served by any registry): only the members this app calls.
package com.zhy.http.okhttp;

import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.builder.PostFormBuilder;

import okhttp3.OkHttpClient;

/** Entry point: OkHttpUtils.post().url(u).params(map).build().execute(callback). */
public class OkHttpUtils {
    private static OkHttpUtils instance;
    private final OkHttpClient okHttpClient = new OkHttpClient();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static synchronized OkHttpUtils getInstance() {
        if (instance == null) {
            instance = new OkHttpUtils();
        }
        return instance;
    }

    /** A form-encoded POST request. */
    public static PostFormBuilder post() {
        return new PostFormBuilder();
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    /** Runs the runnable on the main thread, where callbacks are delivered. */
    public void runOnMain(Runnable runnable) {
        mainHandler.post(runnable);
    }
}
