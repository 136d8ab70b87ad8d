/*
 * Holds display data for one person: a name plus a pinyin spelling and header word, both derived
 * once from that name in the constructor, alongside image, kemu, studentID, hxName, isGradeZz and
 * an isxainshi flag set through setters.
 */
package com.bralaza.parent.bean;

import com.bralaza.parent.utils.PinYinUtils;

public class Person {

    private String name;
    private String pinyin;
    private String headerWord;
    private String image;
    private String kemu;
    private String studentID;
    private String hxName;
    private String isGradeZz;

    public void setIsGradeZz(String isGradeZz) {
        this.isGradeZz = isGradeZz;
    }

    public String getIsGradeZz() {
        return isGradeZz;
    }

    public String getPinyin() {
        return pinyin;
    }

    public String getName() {
        return name;
    }

    /**
     * Changes only name; pinyin and headerWord keep the values computed from the name given to the
     * constructor.
     */
    public void setName(String name) {
        this.name = name;
    }

    public String getHeaderWord() {
        return headerWord;
    }

    /**
     * Requires getFirstSpell to return a non-empty string: an empty result makes substring(0,1)
     * throw StringIndexOutOfBoundsException, and a null result makes it throw
     * NullPointerException.
     */
    public Person(String name) {
        this.name = name;
        pinyin = PinYinUtils.getFirstSpell(name);

        headerWord = pinyin.substring(0,1);
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getKemu() {
        return kemu;
    }

    public void setKemu(String kemu) {
        this.kemu = kemu;
    }

    public String getStudentID() {
        return studentID;
    }

    public void setStudentID(String studentID) {
        this.studentID = studentID;
    }

    public String getHxName() {
        return hxName;
    }

    public void setHxName(String hxName) {
        this.hxName = hxName;
    }

    public boolean isIsxainshi() {
        return isxainshi;
    }

    private boolean isxainshi;

    public void setIsxainshi(boolean isxainshi) {
        this.isxainshi = isxainshi;
    }

}
