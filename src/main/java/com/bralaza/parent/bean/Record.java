/*
 * Carries one record's string fields, a picture list and an int status, and implements Parcelable
 * so instances can be passed between Android components. writeToParcel flattens the fields in a
 * fixed order, and CREATOR rebuilds an instance by calling the protected Parcel constructor, which
 * must read them back in that same order. Its only constructor takes a Parcel, so there is no
 * no-arg constructor; fields are adjusted afterwards through setters.
 */
package com.bralaza.parent.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class Record implements Parcelable {
    private String id;
    private String school_id;
    private String teacher_id;
    private String title;
    private String things;
    private String list;
    private String address;
    private List<String> picture;
    private String start_time;
    private String end_time;
    private String last_time;
    private String max_num;
    private String class_id;
    private int status;

    /**
     * Reads twelve strings, one string list and one int in exactly the sequence writeToParcel
     * writes them; a Parcel carries no field names, so swapping two reads, say id and school_id,
     * would put each value into the other field and any length mismatch would shift every later
     * field.
     */
    protected Record(Parcel in) {
        id = in.readString();
        school_id = in.readString();
        teacher_id = in.readString();
        title = in.readString();
        things = in.readString();
        list = in.readString();
        address = in.readString();
        // createStringArrayList gives null when writeStringList was handed a null list, so picture
        // can come back null as well as empty.
        picture = in.createStringArrayList();
        start_time = in.readString();
        end_time = in.readString();
        last_time = in.readString();
        max_num = in.readString();
        class_id = in.readString();
        status = in.readInt();
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setSchool_id(String school_id) {
        this.school_id = school_id;
    }

    public String getSchool_id() {
        return school_id;
    }

    public void setTeacher_id(String teacher_id) {
        this.teacher_id = teacher_id;
    }

    public String getTeacher_id() {
        return teacher_id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setThings(String things) {
        this.things = things;
    }

    public String getThings() {
        return things;
    }

    public void setList(String list) {
        this.list = list;
    }

    public String getList() {
        return list;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddress() {
        return address;
    }

    public void setPicture(List<String> picture) {
        this.picture = picture;
    }

    public List<String> getPicture() {
        return picture;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setLast_time(String last_time) {
        this.last_time = last_time;
    }

    public String getLast_time() {
        return last_time;
    }

    public void setMax_num(String max_num) {
        this.max_num = max_num;
    }

    public String getMax_num() {
        return max_num;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getClass_id() {
        return class_id;
    }

    public void setClass_id(String class_id) {
        this.class_id = class_id;
    }

    /**
     * The Android framework uses this to rebuild Records from a Parcel; newArray only allocates an
     * array of nulls of the requested size.
     */
    public static final Creator<Record> CREATOR = new Creator<Record>() {
        @Override
        public Record createFromParcel(Parcel in) {
            return new Record(in);
        }

        @Override
        public Record[] newArray(int size) {
            return new Record[size];
        }
    };

    /**
     * Returns 0 because no field is a file descriptor, so no special contents flag is needed.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument i is ignored; any field added here must be read at the same position in
     * the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(id);
        parcel.writeString(school_id);
        parcel.writeString(teacher_id);
        parcel.writeString(title);
        parcel.writeString(things);
        parcel.writeString(list);
        parcel.writeString(address);
        parcel.writeStringList(picture);
        parcel.writeString(start_time);
        parcel.writeString(end_time);
        parcel.writeString(last_time);
        parcel.writeString(max_num);
        parcel.writeString(class_id);
        parcel.writeInt(status);
    }

    /**
     * Lists every field in declaration order; picture prints through the list's own toString and
     * status appears unquoted because it is an int.
     */
    @Override
    public String toString() {
        return "Record{" +
                "id='" + id + '\'' +
                ", school_id='" + school_id + '\'' +
                ", teacher_id='" + teacher_id + '\'' +
                ", title='" + title + '\'' +
                ", things='" + things + '\'' +
                ", list='" + list + '\'' +
                ", address='" + address + '\'' +
                ", picture=" + picture +
                ", start_time='" + start_time + '\'' +
                ", end_time='" + end_time + '\'' +
                ", last_time='" + last_time + '\'' +
                ", max_num='" + max_num + '\'' +
                ", class_id='" + class_id + '\'' +
                ", status=" + status +
                '}';
    }
}
