package com.bralaza.parent.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils {

    /**
     * Turns a Unix time in seconds ("1546300800") into "yyyy-MM-dd HH:mm". A value that is not a
     * number (already a date text) is returned unchanged.
     */
    public static String getStringTime(String time) {
        if (time == null || !time.matches("\\d+")) {
            return time;
        }
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(Long.parseLong(time) * 1000));
    }
}
