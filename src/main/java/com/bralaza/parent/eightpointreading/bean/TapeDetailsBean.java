/*
 * Holds a response of status, list and a list of DataEntity entries, each describing one tape
 * through strings such as voice_url, lrc_uri, book_title and album_title, several counts, an
 * isTapePraise flag and a replayInfo list of ReplayInfoEntity records. A ReplayInfoEntity holds
 * one reply's content along with fields for the person replying, such as replay_name and
 * replay_picture, and for the person answered, the to_replay_* fields. The classes only store and
 * return values: counts and flags are strings, and nothing is checked or derived.
 */
package com.bralaza.parent.eightpointreading.bean;

import java.util.List;

public class TapeDetailsBean {

    /**
     * Set by reference through setData and null until then.
     */
    private List<DataEntity> data;
    private String list;
    private String status;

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
     * Non-static inner class, so each entry needs an enclosing TapeDetailsBean instance.
     */
    public class DataEntity {

        private String grade_curriculum;
        private String lrc_uri;
        private String create_time;
        private String voice_url;
        private String class_id;
        private String student_id;
        private String book_id;
        /**
         * title, book_id and id are strings; compare ids with equals rather than ==, since two
         * equal ids may be different String objects.
         */
        private String title;
        private String tape_long;
        private String picture;
        private String is_show;
        /**
         * tape_praise_num, play_num and subscribe_number are counts held as strings; arithmetic
         * needs parsing first, e.g. "12" must become 12 before adding 1, and then be stored back
         * as "13".
         */
        private String tape_praise_num;
        private String subscribe_number;
        private String book_title;
        private String parent_id;
        /**
         * is_work and is_show are flags stored as text; nothing here converts them to booleans.
         */
        private String is_work;
        private String album_picture;
        private String album_id;
        private String id;
        private String play_num;
        private String album_title;
        /**
         * Also a flag held as a string; callers compare it against the text the data uses, since
         * no boolean form is offered.
         */
        private String isTapePraise;
        /**
         * Has a setter and a getter; it stays null until setReplayInfo is called, so code looping
         * over it must check for null first.
         */
        private List<ReplayInfoEntity> replayInfo;


        /**
         * The field tape_replay_num is declared after these accessors; Java lets methods use
         * fields declared later in the class, so this works like the other fields.
         */
        public String getTape_replay_num() {
            return tape_replay_num;
        }

        public void setTape_replay_num(String tape_replay_num) {
            this.tape_replay_num = tape_replay_num;
        }

        private String tape_replay_num;

        public void setGrade_curriculum(String grade_curriculum) {
            this.grade_curriculum = grade_curriculum;
        }

        public void setLrc_uri(String lrc_uri) {
            this.lrc_uri = lrc_uri;
        }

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

        public void setTape_praise_num(String tape_praise_num) {
            this.tape_praise_num = tape_praise_num;
        }

        public void setSubscribe_number(String subscribe_number) {
            this.subscribe_number = subscribe_number;
        }

        public void setBook_title(String book_title) {
            this.book_title = book_title;
        }

        public void setParent_id(String parent_id) {
            this.parent_id = parent_id;
        }

        public void setIs_work(String is_work) {
            this.is_work = is_work;
        }

        public void setAlbum_picture(String album_picture) {
            this.album_picture = album_picture;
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

        public void setAlbum_title(String album_title) {
            this.album_title = album_title;
        }

        public void setReplayInfo(List<ReplayInfoEntity> replayInfo) {
            this.replayInfo = replayInfo;
        }

        public String getGrade_curriculum() {
            return grade_curriculum;
        }

        public String getLrc_uri() {
            return lrc_uri;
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

        public String getTape_praise_num() {
            return tape_praise_num;
        }

        public String getSubscribe_number() {
            return subscribe_number;
        }

        public String getBook_title() {
            return book_title;
        }

        public String getParent_id() {
            return parent_id;
        }

        public String getIs_work() {
            return is_work;
        }

        public String getAlbum_picture() {
            return album_picture;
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

        public String getAlbum_title() {
            return album_title;
        }

        public String getIsTapePraise() {
            return isTapePraise;
        }

        public void setIsTapePraise(String isTapePraise) {
            this.isTapePraise = isTapePraise;
        }

        public List<ReplayInfoEntity> getReplayInfo() {
            return replayInfo;
        }

        /**
         * Non-static inner class of DataEntity, itself an inner class, so each reply needs a
         * DataEntity, which in turn needs a TapeDetailsBean.
         */
        public class ReplayInfoEntity {

            private String create_time;
            /**
             * replay_student_id, replay_id and tape_id are strings, so they compare with equals,
             * not ==.
             */
            private String replay_student_id;
            private String replay_name;
            private String is_replay;//是否回复
            /**
             * The reply text as received; no length limit or escaping is applied here.
             */
            private String content;
            private String replay_id;
            private String tape_id;
            private String to_replay_id;

            /**
             * is_replay_praise is declared below its accessors; the placement does not change
             * behaviour.
             */
            public String getIs_replay_praise() {
                return is_replay_praise;
            }

            public void setIs_replay_praise(String is_replay_praise) {
                this.is_replay_praise = is_replay_praise;
            }

            private String is_replay_praise;//用户是否对这条回复点过赞

            public void setTo_replay_id(String to_replay_id) {
                this.to_replay_id = to_replay_id;
            }

            /**
             * replay_type and to_replay_type are strings whose values this class neither defines
             * nor checks.
             */
            private String replay_type;
            private String replay_praise_num;//点赞人数
            private String is_show;//是否显示
            private String id;
            private String replay_picture;//回复人头像
            private String to_replay_name;//被回复人姓名
            private String to_replay_type;//被回复人类型
            private String to_replay_student_id;//被回复人孩子ID
            private String to_replay_picture;//被回复人头像

            /**
             * The setters come in a different order from the fields, and to_replay_id's setter
             * sits above them near its field; each one only assigns.
             */
            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public void setReplay_student_id(String replay_student_id) {
                this.replay_student_id = replay_student_id;
            }

            public void setReplay_name(String replay_name) {
                this.replay_name = replay_name;
            }

            public void setIs_replay(String is_replay) {
                this.is_replay = is_replay;
            }

            public void setTape_id(String tape_id) {
                this.tape_id = tape_id;
            }

            public void setTo_replay_type(String to_replay_type) {
                this.to_replay_type = to_replay_type;
            }

            public void setReplay_praise_num(String replay_praise_num) {
                this.replay_praise_num = replay_praise_num;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setIs_show(String is_show) {
                this.is_show = is_show;
            }


            public void setReplay_picture(String replay_picture) {
                this.replay_picture = replay_picture;
            }

            public void setTo_replay_picture(String to_replay_picture) {
                this.to_replay_picture = to_replay_picture;
            }

            public void setReplay_id(String replay_id) {
                this.replay_id = replay_id;
            }

            public void setTo_replay_student_id(String to_replay_student_id) {
                this.to_replay_student_id = to_replay_student_id;
            }

            public void setReplay_type(String replay_type) {
                this.replay_type = replay_type;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setTo_replay_name(String to_replay_name) {
                this.to_replay_name = to_replay_name;
            }

            /**
             * The getters likewise only return the stored reference, which is null for any field
             * whose setter was never called.
             */
            public String getTo_replay_id() {
                return to_replay_id;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getReplay_student_id() {
                return replay_student_id;
            }

            public String getReplay_name() {
                return replay_name;
            }

            public String getIs_replay() {
                return is_replay;
            }

            public String getTape_id() {
                return tape_id;
            }

            public String getTo_replay_type() {
                return to_replay_type;
            }

            public String getReplay_praise_num() {
                return replay_praise_num;
            }

            public String getContent() {
                return content;
            }

            public String getIs_show() {
                return is_show;
            }

            public String getReplay_picture() {
                return replay_picture;
            }

            public String getTo_replay_picture() {
                return to_replay_picture;
            }

            public String getReplay_id() {
                return replay_id;
            }

            public String getTo_replay_student_id() {
                return to_replay_student_id;
            }

            public String getReplay_type() {
                return replay_type;
            }

            public String getId() {
                return id;
            }

            public String getTo_replay_name() {
                return to_replay_name;
            }
        }
    }
}
