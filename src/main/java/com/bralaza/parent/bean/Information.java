package com.bralaza.parent.bean;

/**
 * The information part of ObtainCodeBean.
 */
public class Information {
}
