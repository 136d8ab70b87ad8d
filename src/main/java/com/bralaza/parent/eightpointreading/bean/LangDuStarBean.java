/*
 * Holds list and status Strings and a list of DataEntity records, and lets both levels travel
 * through an Android Parcel. writeToParcel writes list, then status, then the records through
 * writeTypedList, which invokes each DataEntity's writeToParcel. CREATOR rebuilds the bean with
 * the Parcel constructor, which reads the same three values in the same order and recreates the
 * records via DataEntity.CREATOR. Writing and reading must stay in lockstep: a field added,
 * removed or reordered on one side but not the other makes every later value land in the wrong
 * field.
 */
package com.bralaza.parent.eightpointreading.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class LangDuStarBean implements Parcelable{

    /**
     * This is the only constructor, so the class has no no-arg constructor; outside its package
     * and subclasses, instances come from CREATOR. A null data list written by writeTypedList
     * comes back as null from createTypedArrayList, not as an empty list.
     */
    protected LangDuStarBean(Parcel in) {
        list = in.readString();
        status = in.readString();
        data = in.createTypedArrayList(DataEntity.CREATOR);
    }

    /**
     * Android looks up a public static final field named CREATOR when unparcelling a Parcelable,
     * so this name and these modifiers must stay; newArray only allocates an array of the
     * requested size with every slot null.
     */
    public static final Creator<LangDuStarBean> CREATOR = new Creator<LangDuStarBean>() {
        @Override
        public LangDuStarBean createFromParcel(Parcel in) {
            return new LangDuStarBean(in);
        }

        @Override
        public LangDuStarBean[] newArray(int size) {
            return new LangDuStarBean[size];
        }
    };

    private String list;
    private String status;

    private List<DataEntity> data;

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    public void setList(String list) {
        this.list = list;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<DataEntity> getData() {
        return data;
    }

    public String getList() {
        return list;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Returns 0 because no field is a file descriptor; the bean holds only Strings and a list of
     * records that also report 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is not consulted. writeString records null distinctly, so a null list or status is
     * read back as null rather than as an empty string.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(list);
        dest.writeString(status);
        dest.writeTypedList(data);
    }

    /**
     * Unlike the inner DataEntity classes of the other beans, this one is static, which lets its
     * static CREATOR call new DataEntity(in) without any enclosing LangDuStarBean instance.
     */
    public static class DataEntity implements Parcelable {
        private String create_time;
        private String voice_url;
        private String student_id;
        private String school_name;
        private String book_id;
        private String title;
        private String tape_long;
        private String picture;
        private String student_name;
        private String parent_id;
        private String album_id;
        private String id;
        private String play_num;
        private String class_name;

        /**
         * Reads fourteen strings in declaration order, one per field, mirroring writeToParcel line
         * by line; a new field has to be read and written at the same position in both methods.
         */
        protected DataEntity(Parcel in) {
            create_time = in.readString();
            voice_url = in.readString();
            student_id = in.readString();
            school_name = in.readString();
            book_id = in.readString();
            title = in.readString();
            tape_long = in.readString();
            picture = in.readString();
            student_name = in.readString();
            parent_id = in.readString();
            album_id = in.readString();
            id = in.readString();
            play_num = in.readString();
            class_name = in.readString();
        }

        public static final Creator<DataEntity> CREATOR = new Creator<DataEntity>() {
            @Override
            public DataEntity createFromParcel(Parcel in) {
                return new DataEntity(in);
            }

            @Override
            public DataEntity[] newArray(int size) {
                return new DataEntity[size];
            }
        };

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setVoice_url(String voice_url) {
            this.voice_url = voice_url;
        }

        public void setStudent_id(String student_id) {
            this.student_id = student_id;
        }

        public void setSchool_name(String school_name) {
            this.school_name = school_name;
        }

        public void setBook_id(String book_id) {
            this.book_id = book_id;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTape_long(String tape_long) {
            this.tape_long = tape_long;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public void setStudent_name(String student_name) {
            this.student_name = student_name;
        }

        public void setParent_id(String parent_id) {
            this.parent_id = parent_id;
        }

        public void setAlbum_id(String album_id) {
            this.album_id = album_id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setPlay_num(String play_num) {
            this.play_num = play_num;
        }

        public void setClass_name(String class_name) {
            this.class_name = class_name;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getVoice_url() {
            return voice_url;
        }

        public String getStudent_id() {
            return student_id;
        }

        public String getSchool_name() {
            return school_name;
        }

        public String getBook_id() {
            return book_id;
        }

        public String getTitle() {
            return title;
        }

        public String getTape_long() {
            return tape_long;
        }

        public String getPicture() {
            return picture;
        }

        public String getStudent_name() {
            return student_name;
        }

        public String getParent_id() {
            return parent_id;
        }

        public String getAlbum_id() {
            return album_id;
        }

        public String getId() {
            return id;
        }

        public String getPlay_num() {
            return play_num;
        }

        public String getClass_name() {
            return class_name;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Write order here defines the wire layout read by the Parcel constructor above:
         * create_time first, class_name last. Swapping any two lines on only one side would, for
         * example, put voice_url into create_time.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(create_time);
            dest.writeString(voice_url);
            dest.writeString(student_id);
            dest.writeString(school_name);
            dest.writeString(book_id);
            dest.writeString(title);
            dest.writeString(tape_long);
            dest.writeString(picture);
            dest.writeString(student_name);
            dest.writeString(parent_id);
            dest.writeString(album_id);
            dest.writeString(id);
            dest.writeString(play_num);
            dest.writeString(class_name);
        }
    }
}
