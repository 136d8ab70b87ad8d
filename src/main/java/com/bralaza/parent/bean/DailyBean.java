package com.bralaza.parent.bean;

/**
 * A daily-login reward; MyPrize only declares one.
 */
public class DailyBean {
}
