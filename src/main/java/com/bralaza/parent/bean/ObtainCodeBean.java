/*
 * Wraps one Information object behind a setter and getter; getInformation returns null until
 * setInformation runs.
 */
package com.bralaza.parent.bean;

public class ObtainCodeBean {

    private com.bralaza.parent.bean.Information information;

    public void setInformation(com.bralaza.parent.bean.Information information) {
        this.information = information;
    }

    public com.bralaza.parent.bean.Information getInformation() {
        return information;
    }
}
