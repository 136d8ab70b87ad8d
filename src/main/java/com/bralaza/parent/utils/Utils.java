package com.bralaza.parent.utils;

import android.content.Context;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Map;

/**
 * Form POST through okhttputils; the callback gets the raw response text on the main thread.
 */
public class Utils {

    private static final Utils INSTANCE = new Utils();

    public static Utils getInstance() {
        return INSTANCE;
    }

    public void getDatas(Context context, String url, Map<String, String> params, StringCallback callback) {
        OkHttpUtils.post().url(url).params(params).build().execute(callback);
    }
}
