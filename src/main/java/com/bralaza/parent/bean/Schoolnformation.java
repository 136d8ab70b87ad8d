/*
 * Stores one school's id, school_name, create_time and school_code as plain strings with setters
 * and getters. It declares no constructor, so Java supplies a no-arg one and every field starts
 * null until its setter is called.
 */
package com.bralaza.parent.bean;

public class Schoolnformation {
    private String id;
    private String school_name;
    private String create_time;
    private String school_code;

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setSchool_name(String school_name) {
        this.school_name = school_name;
    }

    public String getSchool_name() {
        return school_name;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setSchool_code(String school_code) {
        this.school_code = school_code;
    }

    public String getSchool_code() {
        return school_code;
    }
}
