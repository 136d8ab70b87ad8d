package com.bralaza.parent.bean;

/**
 * Reply of home/schedule/show.
 */
public class CourseShowBean {
}
