package com.bralaza.parent.bean;

/**
 * A reward badge: a drawable and its name.
 */
public class IntegralrewardBean {

    private int touxiang;
    private String name;

    public int getTouxiang() {
        return touxiang;
    }

    public String getName() {
        return name;
    }
}
