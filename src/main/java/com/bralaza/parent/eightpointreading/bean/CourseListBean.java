/*
 * Carries two title strings, a reading count kept as a String and an int type, all fixed by the
 * constructor; the constructor takes type last although the field is declared first, and nothing
 * changes them afterwards.
 */
package com.bralaza.parent.eightpointreading.bean;

public class CourseListBean {

    private int type;

    private String title1;
    private String title2;
    private String readingNum;

    public CourseListBean(String title1,String title2,String readingNum,int type) {
        this.title1 = title1;
        this.title2 = title2;
        this.readingNum = readingNum;
        this.type = type;
    }

    public String getTitle1() {
        return title1;
    }

    public String getTitle2() {
        return title2;
    }

    public String getReadingNum() {
        return readingNum;
    }

    public int getType() {
        return type;
    }
}
