/*
 * Carries a chosen class as three strings, NianJiId, ClassName and ClassId, and implements
 * Parcelable so it can be passed between Android components.
 */
package com.bralaza.parent.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SelectClassStrBean implements Parcelable {
    private String NianJiId;
    private String ClassName;
    private String ClassId;

    /**
     * Lets callers build an empty bean and fill it through setters; all three fields stay null
     * until then.
     */
    public SelectClassStrBean() {
    }

    /**
     * Reads the three strings in the order writeToParcel writes them; swapping any two reads would
     * exchange those values after unparceling.
     */
    protected SelectClassStrBean(Parcel in) {
        NianJiId = in.readString();
        ClassName = in.readString();
        ClassId = in.readString();
    }

    public String getNianJiId() {
        return NianJiId;
    }

    public void setNianJiId(String nianJiId) {
        NianJiId = nianJiId;
    }

    public String getClassName() {
        return ClassName;
    }

    public void setClassName(String className) {
        ClassName = className;
    }

    public String getClassId() {
        return ClassId;
    }

    public void setClassId(String classId) {
        ClassId = classId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(NianJiId);
        dest.writeString(ClassName);
        dest.writeString(ClassId);
    }

    /**
     * The framework calls createFromParcel to rebuild a bean; newArray returns an array of nulls
     * of the requested size.
     */
    public static final Creator<SelectClassStrBean> CREATOR = new Creator<SelectClassStrBean>() {
        @Override
        public SelectClassStrBean createFromParcel(Parcel in) {
            return new SelectClassStrBean(in);
        }

        @Override
        public SelectClassStrBean[] newArray(int size) {
            return new SelectClassStrBean[size];
        }
    };
}
