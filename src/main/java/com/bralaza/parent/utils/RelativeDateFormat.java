package com.bralaza.parent.utils;

import java.util.Date;

/**
 * 把时间显示为"刚刚"、"5分钟前"、"3天前"这样的相对时间
 */
public class RelativeDateFormat {

    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    public static String format(Date date) {
        long delta = System.currentTimeMillis() - date.getTime();
        if (delta < MINUTE) {
            return "刚刚";
        }
        if (delta < HOUR) {
            return delta / MINUTE + "分钟前";
        }
        if (delta < DAY) {
            return delta / HOUR + "小时前";
        }
        if (delta < 2 * DAY) {
            return "昨天";
        }
        if (delta < 30 * DAY) {
            return delta / DAY + "天前";
        }
        if (delta < 365 * DAY) {
            return delta / (30 * DAY) + "个月前";
        }
        return delta / (365 * DAY) + "年前";
    }
}
