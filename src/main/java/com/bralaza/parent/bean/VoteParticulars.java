package com.bralaza.parent.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of home/vote/getVoteDetail: one vote with its options.
 */
public class VoteParticulars {

    private List<ArrayBean> array;

    public List<ArrayBean> getArray() {
        return array;
    }

    /**
     * The vote; the screen hands it on in a Bundle, so it is Serializable.
     */
    public static class ArrayBean implements Serializable {

        private String title;
        private String user_id;
        private String user_name;
        private String user_pic;
        private List<String> picture;
        private String vote_end_time;
        private String num;
        private String vote_type;
        private String v_type;
        private String is_end;
        private String vote_anonymous;
        private List<VoteItemBean> vote_item;

        public String getTitle() {
            return title;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getUser_pic() {
            return user_pic;
        }

        public List<String> getPicture() {
            return picture;
        }

        public String getVote_end_time() {
            return vote_end_time;
        }

        public String getNum() {
            return num;
        }

        public String getVote_type() {
            return vote_type;
        }

        public String getV_type() {
            return v_type;
        }

        public String getIs_end() {
            return is_end;
        }

        public String getVote_anonymous() {
            return vote_anonymous;
        }

        public List<VoteItemBean> getVote_item() {
            return vote_item;
        }

        public static class VoteItemBean implements Serializable {

            private String vote_item_id;
            private String item_name;
            private String total_num;
            private String num;
            private List<VoteLogBean> vote_log;

            public String getVote_item_id() {
                return vote_item_id;
            }

            public String getItem_name() {
                return item_name;
            }

            public String getTotal_num() {
                return total_num;
            }

            public String getNum() {
                return num;
            }

            public List<VoteLogBean> getVote_log() {
                return vote_log;
            }

            /**
             * One ballot cast for the option.
             */
            public static class VoteLogBean implements Serializable {

                private String user_id;
                private String teacher_or_parent;

                public String getUser_id() {
                    return user_id;
                }

                public String getTeacher_or_parent() {
                    return teacher_or_parent;
                }
            }
        }
    }
}
