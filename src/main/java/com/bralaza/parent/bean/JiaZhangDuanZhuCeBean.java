package com.bralaza.parent.bean;

/**
 * Reply of home/login/penroll.
 */
public class JiaZhangDuanZhuCeBean {
}
