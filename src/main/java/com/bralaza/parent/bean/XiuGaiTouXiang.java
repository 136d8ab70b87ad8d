package com.bralaza.parent.bean;

/**
 * Reply of home/my/new_photo.
 */
public class XiuGaiTouXiang {
}
