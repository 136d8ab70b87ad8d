/*
 * Carries a title, grade, content and an int number, all fixed by the constructor; with no
 * setters, an instance never changes after it is built, and a null String argument simply stays
 * null.
 */
package com.bralaza.parent.eightpointreading.bean;

public class AllGradeCourseBean {

    private String title;
    private String grade;
    private String content;
    private int number;

    public AllGradeCourseBean(String title, String grade, String content, int number) {

        this.title = title;
        this.grade = grade;
        this.content = content;
        this.number = number;
    }

    public String getTitle() {
        return title;
    }

    public String getGrade() {
        return grade;
    }

    public String getContent() {
        return content;
    }

    public int getNumber() {
        return number;
    }
}
