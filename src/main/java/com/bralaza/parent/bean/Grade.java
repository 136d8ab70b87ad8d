package com.bralaza.parent.bean;

/**
 * One grade of a school, as home/login/grade_msg lists them.
 */
public class Grade {
}
