package com.bralaza.parent.utils;

import android.content.Context;

/**
 * App settings kept apart from the user data, so a logout (SPDataUtils.clear) keeps them.
 */
public class SPUtils {

    private static final String FILE_NAME = "app_config";

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).getBoolean(key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit().putBoolean(key, value).apply();
    }
}
