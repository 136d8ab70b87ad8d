package com.bralaza.parent.bean;

/**
 * Reply of home/goods/order.
 */
public class TobeissuedBean {
}
