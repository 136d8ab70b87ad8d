package com.bralaza.parent.bean;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

/**
 * Reply of the notice lists (home/notice/pfirst, look, look_and_return, tlook): status 200 when
 * found.
 */
public class ReceivedNoticeListBean {

    private int status;
    private String list;
    private List<Record> record;

    public int getStatus() {
        return status;
    }

    public String getList() {
        return list;
    }

    public List<Record> getRecord() {
        return record;
    }

    /**
     * One notice. type "0" needs no receipt, "1" needs one; status is "0" until the parent sent it,
     * then "1".
     * It travels in an Intent, so it is Parcelable.
     */
    public static class Record implements Parcelable {

        private String id;
        private String title;
        private String things;
        private String create_time;
        private String from_name;
        private String from_picture;
        private String type;
        private String status;

        public Record() {
        }

        protected Record(Parcel in) {
            id = in.readString();
            title = in.readString();
            things = in.readString();
            create_time = in.readString();
            from_name = in.readString();
            from_picture = in.readString();
            type = in.readString();
            status = in.readString();
        }

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getThings() {
            return things;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getFrom_name() {
            return from_name;
        }

        public String getFrom_picture() {
            return from_picture;
        }

        public String getType() {
            return type;
        }

        public String getStatus() {
            return status;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(title);
            dest.writeString(things);
            dest.writeString(create_time);
            dest.writeString(from_name);
            dest.writeString(from_picture);
            dest.writeString(type);
            dest.writeString(status);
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
