/*
 * Holds five mutable strings, zhuce_name, zhucebanjiid, zhuce_banjima, zhuce_guanxi and
 * string_xuexiao, each read and written through a plain getter and setter. With no declared
 * constructor it gets Java's default one, so every field is null until set.
 */
package com.bralaza.parent.bean;

/**
 * No equals or toString is defined, so two beans with the same values compare unequal and print as
 * class name plus hash code.
 */
public class ZhuCeBean {
    private String zhuce_name;
    private String zhucebanjiid;
    private String zhuce_banjima;
    private String zhuce_guanxi;
    private String string_xuexiao;

    public String getZhuce_name() {
        return zhuce_name;
    }

    public void setZhuce_name(String zhuce_name) {
        this.zhuce_name = zhuce_name;
    }

    public String getZhucebanjiid() {
        return zhucebanjiid;
    }

    public void setZhucebanjiid(String zhucebanjiid) {
        this.zhucebanjiid = zhucebanjiid;
    }

    public String getZhuce_banjima() {
        return zhuce_banjima;
    }

    public void setZhuce_banjima(String zhuce_banjima) {
        this.zhuce_banjima = zhuce_banjima;
    }

    public String getZhuce_guanxi() {
        return zhuce_guanxi;
    }

    public void setZhuce_guanxi(String zhuce_guanxi) {
        this.zhuce_guanxi = zhuce_guanxi;
    }

    public String getString_xuexiao() {
        return string_xuexiao;
    }

    public void setString_xuexiao(String string_xuexiao) {
        this.string_xuexiao = string_xuexiao;
    }
}
