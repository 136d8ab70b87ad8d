/*
 * Holds a response made of status, list and a list of DataEntity entries; each entry has fourteen
 * strings plus a tapeInfo list of TapeInfoEntity records with fifteen strings each. All three
 * classes implement Android's Parcelable: writeToParcel writes string fields one after another,
 * and a constructor taking a Parcel, reached through the class's CREATOR, reads them back in the
 * same order. Lists are never written at any level, so data and tapeInfo come back null after a
 * round trip, while the string fields survive, nulls included.
 */
package com.bralaza.parent.eightpointreading.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SpecialDetailsBean implements Parcelable {

    /**
     * Left out of the parcel on both sides, so a bean rebuilt by CREATOR has data null until
     * setData is called.
     */
    private List<DataEntity> data;
    private String list;
    private String status;

    /**
     * Reads list and then status, the same order writeToParcel writes them; changing the order on
     * one side only would swap the two values. As the only declared constructor, and protected, it
     * keeps code outside this package and its subclasses from creating beans except through
     * CREATOR.
     */
    protected SpecialDetailsBean(Parcel in) {
        list = in.readString();
        status = in.readString();
    }

    /**
     * Android requires this public static final field named CREATOR to rebuild the bean;
     * createFromParcel delegates to the protected constructor, and newArray returns an array of
     * the requested size whose slots are all null.
     */
    public static final Creator<SpecialDetailsBean> CREATOR = new Creator<SpecialDetailsBean>() {
        @Override
        public SpecialDetailsBean createFromParcel(Parcel in) {
            return new SpecialDetailsBean(in);
        }

        @Override
        public SpecialDetailsBean[] newArray(int size) {
            return new SpecialDetailsBean[size];
        }
    };

    /**
     * Stores the caller's list by reference; this setter is the only place data is assigned.
     */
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
     * Returns 0, meaning the parcel written below contains no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes list then status and ignores flags; writeString accepts null, and readString in the
     * constructor returns null for it. A field added here must be read at the same position in the
     * constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(list);
        dest.writeString(status);
    }

    /**
     * Static nested class, so entries exist independently of any SpecialDetailsBean instance and
     * can be created by the Parcel constructor alone.
     */
    public static class DataEntity implements Parcelable {

        private String create_time;
        /**
         * Neither written to nor read from the parcel, so an entry restored from a Parcel has
         * tapeInfo null.
         */
        private List<TapeInfoEntity> tapeInfo;
        private String class_id;
        private String student_id;
        private String is_have;
        private String is_default;
        private String is_show;
        private String student_name;
        private String subscribe_number;
        private String parent_id;
        private String album_picture;
        private String id;
        private String time_new;
        private String album_title;
        /**
         * Last field in both the read and write sequences; its accessors sit above the constructor
         * but behave like the others.
         */
        private String tape_num;

        public String getTape_num() {
            return tape_num;
        }

        public void setTape_num(String tape_num) {
            this.tape_num = tape_num;
        }

        /**
         * The only constructor: reads fourteen strings from create_time to tape_num in the exact
         * order writeToParcel writes them. Each readString takes the next value, so position, not
         * name, decides where a value lands. Example: if a field were written before class_id but
         * not read here, class_id would get that value, student_id would get class_id's, and so on
         * down to tape_num, which would get album_title's.
         */
        public DataEntity(Parcel in) {
            create_time = in.readString();
            class_id = in.readString();
            student_id = in.readString();
            is_have = in.readString();
            is_default = in.readString();
            is_show = in.readString();
            student_name = in.readString();
            subscribe_number = in.readString();
            parent_id = in.readString();
            album_picture = in.readString();
            id = in.readString();
            time_new = in.readString();
            album_title = in.readString();
            tape_num = in.readString();
        }

        /**
         * Used by Android when unmarshalling an entry; createFromParcel calls the Parcel
         * constructor and newArray returns an array of null slots.
         */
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

        /**
         * The only assignment of tapeInfo; the list is kept by reference, and the Parcel
         * constructor never sets it.
         */
        public void setTapeInfo(List<TapeInfoEntity> tapeInfo) {
            this.tapeInfo = tapeInfo;
        }

        public void setClass_id(String class_id) {
            this.class_id = class_id;
        }

        public void setStudent_id(String student_id) {
            this.student_id = student_id;
        }

        public void setIs_have(String is_have) {
            this.is_have = is_have;
        }

        public void setIs_default(String is_default) {
            this.is_default = is_default;
        }

        public void setIs_show(String is_show) {
            this.is_show = is_show;
        }

        public void setStudent_name(String student_name) {
            this.student_name = student_name;
        }

        public void setSubscribe_number(String subscribe_number) {
            this.subscribe_number = subscribe_number;
        }

        public void setParent_id(String parent_id) {
            this.parent_id = parent_id;
        }

        public void setAlbum_picture(String album_picture) {
            this.album_picture = album_picture;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setTime_new(String time_new) {
            this.time_new = time_new;
        }

        public void setAlbum_title(String album_title) {
            this.album_title = album_title;
        }

        public String getCreate_time() {
            return create_time;
        }

        public List<TapeInfoEntity> getTapeInfo() {
            return tapeInfo;
        }

        public String getClass_id() {
            return class_id;
        }

        public String getStudent_id() {
            return student_id;
        }

        public String getIs_have() {
            return is_have;
        }

        public String getIs_default() {
            return is_default;
        }

        public String getIs_show() {
            return is_show;
        }

        public String getStudent_name() {
            return student_name;
        }

        public String getSubscribe_number() {
            return subscribe_number;
        }

        public String getParent_id() {
            return parent_id;
        }

        public String getAlbum_picture() {
            return album_picture;
        }

        public String getId() {
            return id;
        }

        public String getTime_new() {
            return time_new;
        }

        public String getAlbum_title() {
            return album_title;
        }

        /**
         * Returns 0 because no field is a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the same fourteen strings the constructor reads, in the same order, skipping
         * tapeInfo; flags is not used. Adding, removing or reordering a line here requires the
         * same change in the constructor.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(create_time);
            dest.writeString(class_id);
            dest.writeString(student_id);
            dest.writeString(is_have);
            dest.writeString(is_default);
            dest.writeString(is_show);
            dest.writeString(student_name);
            dest.writeString(subscribe_number);
            dest.writeString(parent_id);
            dest.writeString(album_picture);
            dest.writeString(id);
            dest.writeString(time_new);
            dest.writeString(album_title);
            dest.writeString(tape_num);
        }

        /**
         * Static nested record, parcelable like its enclosing class; its only declared constructor
         * takes a Parcel, so every instance starts from one.
         */
        public static class TapeInfoEntity implements Parcelable {

            private String create_time;
            private String voice_url;
            private String class_id;
            private String student_id;
            private String book_id;
            private String title;
            /**
             * tape_long, replay_num and play_num are kept as strings like every other field here;
             * arithmetic on them needs parsing first, and each may be null if never set or if null
             * was written.
             */
            private String tape_long;
            private String picture;
            private String is_show;
            private String parent_id;
            private String is_work;
            private String album_id;
            private String replay_num;
            private String id;
            private String play_num;

            /**
             * Reads fifteen strings, create_time through play_num, in the order writeToParcel
             * writes them. Example: dropping the read of voice_url would put class_id's value in
             * voice_url, and each later field would take its successor's value.
             */
            public TapeInfoEntity(Parcel in) {
                create_time = in.readString();
                voice_url = in.readString();
                class_id = in.readString();
                student_id = in.readString();
                book_id = in.readString();
                title = in.readString();
                tape_long = in.readString();
                picture = in.readString();
                is_show = in.readString();
                parent_id = in.readString();
                is_work = in.readString();
                album_id = in.readString();
                replay_num = in.readString();
                id = in.readString();
                play_num = in.readString();
            }

            /**
             * CREATOR for this record; newArray gives an array of null slots for the caller to
             * fill.
             */
            public static final Creator<TapeInfoEntity> CREATOR = new Creator<TapeInfoEntity>() {
                @Override
                public TapeInfoEntity createFromParcel(Parcel in) {
                    return new TapeInfoEntity(in);
                }

                @Override
                public TapeInfoEntity[] newArray(int size) {
                    return new TapeInfoEntity[size];
                }
            };

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public void setVoice_url(String voice_url) {
                this.voice_url = voice_url;
            }

            public void setClass_id(String class_id) {
                this.class_id = class_id;
            }

            public void setStudent_id(String student_id) {
                this.student_id = student_id;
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

            public void setIs_show(String is_show) {
                this.is_show = is_show;
            }

            public void setParent_id(String parent_id) {
                this.parent_id = parent_id;
            }

            public void setIs_work(String is_work) {
                this.is_work = is_work;
            }

            public void setAlbum_id(String album_id) {
                this.album_id = album_id;
            }

            public void setReplay_num(String replay_num) {
                this.replay_num = replay_num;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setPlay_num(String play_num) {
                this.play_num = play_num;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getVoice_url() {
                return voice_url;
            }

            public String getClass_id() {
                return class_id;
            }

            public String getStudent_id() {
                return student_id;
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

            public String getIs_show() {
                return is_show;
            }

            public String getParent_id() {
                return parent_id;
            }

            public String getIs_work() {
                return is_work;
            }

            public String getAlbum_id() {
                return album_id;
            }

            public String getReplay_num() {
                return replay_num;
            }

            public String getId() {
                return id;
            }

            public String getPlay_num() {
                return play_num;
            }

            /**
             * Returns 0: there are no file descriptors among the fields.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Mirror of the Parcel constructor: fifteen strings in the same order, with flags
             * unused.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(create_time);
                dest.writeString(voice_url);
                dest.writeString(class_id);
                dest.writeString(student_id);
                dest.writeString(book_id);
                dest.writeString(title);
                dest.writeString(tape_long);
                dest.writeString(picture);
                dest.writeString(is_show);
                dest.writeString(parent_id);
                dest.writeString(is_work);
                dest.writeString(album_id);
                dest.writeString(replay_num);
                dest.writeString(id);
                dest.writeString(play_num);
            }
        }
    }
}
