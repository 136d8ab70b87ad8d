package com.bralaza.parent.bean;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

/**
 * Reply of home/demo/get_stu_class: the child's classes with their members (status "1" when found).
 */
public class MailListClassGroupBean {

    private String status;
    private String list;
    private List<Array> array;

    public String getStatus() {
        return status;
    }

    public String getList() {
        return list;
    }

    public List<Array> getArray() {
        return array;
    }

    public static class Array {

        private String class_id;
        private String class_name;
        private String people_num;
        private List<Student_userInformation> student_userInformation;
        private List<Teacher_userInformation> teacher_userInformation;

        public String getClass_id() {
            return class_id;
        }

        public String getClass_name() {
            return class_name;
        }

        public String getPeople_num() {
            return people_num;
        }

        public List<Student_userInformation> getStudent_userInformation() {
            return student_userInformation;
        }

        public List<Teacher_userInformation> getTeacher_userInformation() {
            return teacher_userInformation;
        }
    }

    /**
     * A student of the class; it travels in an Intent, so it is Parcelable.
     */
    public static class Student_userInformation implements Parcelable {

        private String student_id;
        private String student_name;
        private String picture;

        public Student_userInformation() {
        }

        protected Student_userInformation(Parcel in) {
            student_id = in.readString();
            student_name = in.readString();
            picture = in.readString();
        }

        public String getStudent_id() {
            return student_id;
        }

        public String getStudent_name() {
            return student_name;
        }

        public String getPicture() {
            return picture;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(student_id);
            dest.writeString(student_name);
            dest.writeString(picture);
        }

        public static final Creator<Student_userInformation> CREATOR = new Creator<Student_userInformation>() {
            @Override
            public Student_userInformation createFromParcel(Parcel in) {
                return new Student_userInformation(in);
            }

            @Override
            public Student_userInformation[] newArray(int size) {
                return new Student_userInformation[size];
            }
        };
    }

    /**
     * A teacher of the class; hx_name is the chat account. It travels in an Intent, so it is
     * Parcelable.
     */
    public static class Teacher_userInformation implements Parcelable {

        private String teacher_id;
        private String teacher_name;
        private String picture;
        private String hx_name;

        public Teacher_userInformation() {
        }

        protected Teacher_userInformation(Parcel in) {
            teacher_id = in.readString();
            teacher_name = in.readString();
            picture = in.readString();
            hx_name = in.readString();
        }

        public String getTeacher_id() {
            return teacher_id;
        }

        public String getTeacher_name() {
            return teacher_name;
        }

        public String getPicture() {
            return picture;
        }

        public String getHx_name() {
            return hx_name;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(teacher_id);
            dest.writeString(teacher_name);
            dest.writeString(picture);
            dest.writeString(hx_name);
        }

        public static final Creator<Teacher_userInformation> CREATOR = new Creator<Teacher_userInformation>() {
            @Override
            public Teacher_userInformation createFromParcel(Parcel in) {
                return new Teacher_userInformation(in);
            }

            @Override
            public Teacher_userInformation[] newArray(int size) {
                return new Teacher_userInformation[size];
            }
        };
    }
}
