package com.bralaza.parent.bean;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

/**
 * Reply of home/lunbo/index: the campus showcase banners (status 200 when found).
 */
public class XiaoYuanFengCaiLunBoBean {

    private int status;
    private List<Record> record;

    public int getStatus() {
        return status;
    }

    public List<Record> getRecord() {
        return record;
    }

    /**
     * One banner: type "0" opens the page of id, "1" shows things. It travels in an Intent, so it
     * is Parcelable.
     */
    public static class Record implements Parcelable {

        private String id;
        private String type;
        private String things;
        private String picture;

        public Record() {
        }

        protected Record(Parcel in) {
            id = in.readString();
            type = in.readString();
            things = in.readString();
            picture = in.readString();
        }

        public String getId() {
            return id;
        }

        public String getType() {
            return type;
        }

        public String getThings() {
            return things;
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
            dest.writeString(id);
            dest.writeString(type);
            dest.writeString(things);
            dest.writeString(picture);
        }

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
    }
}
