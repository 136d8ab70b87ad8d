/*
 * Holds a name, phone and dizhi as three mutable strings, all filled by the constructor and
 * changeable through setters, with toString printing all three for display or logging.
 */
package com.bralaza.parent.bean;

public class ManagementAddress {
    private String name;
    private String phone;
    private String dizhi;

    public ManagementAddress(String name, String phone, String dizhi) {
        this.name = name;
        this.phone = phone;
        this.dizhi = dizhi;
    }


    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getDizhi() {
        return dizhi;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setDizhi(String dizhi) {
        this.dizhi = dizhi;
    }

    /**
     * Each value is wrapped in single quotes and a null field prints as 'null', e.g.
     * ManagementAddress{name='A', phone='1', dizhi='B'}.
     */
    @Override
    public String toString() {
        return "ManagementAddress{" +
                "name='" + name + '\'' +
                ", phone='" + phone + '\'' +
                ", dizhi='" + dizhi + '\'' +
                '}';
    }
}
