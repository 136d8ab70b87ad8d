package com.bralaza.parent.bean;

/**
 * One class of a grade, as home/login/class_msg lists them.
 */
public class Classbean {
}
