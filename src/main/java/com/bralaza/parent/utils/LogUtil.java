package com.bralaza.parent.utils;

import android.util.Log;

public class LogUtil {

    // The tag is an Object so that ChangePhoneAcyivity can log under its int status code.
    public static void i(Object tag, String msg) {
        Log.i(String.valueOf(tag), String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
