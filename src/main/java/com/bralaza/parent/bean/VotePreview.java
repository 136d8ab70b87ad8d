package com.bralaza.parent.bean;

import java.util.List;

/**
 * Reply of home/vote/parentGetVoteList: one page of votes.
 */
public class VotePreview {

    private List<ArrayBean> array;

    public List<ArrayBean> getArray() {
        return array;
    }

    /**
     * One vote; is_end is "1" when it is closed.
     */
    public static class ArrayBean {

        private String vote_id;
        private String title;
        private String user_name;
        private String user_pic;
        private String class_name;
        private String create_time;
        private String is_end;
        private String v_type;
        private String vote_anonymous;
        private String num;
        private String inNum;
        private List<VoteItemBean> vote_item;

        public String getVote_id() {
            return vote_id;
        }

        public String getTitle() {
            return title;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getUser_pic() {
            return user_pic;
        }

        public String getClass_name() {
            return class_name;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getIs_end() {
            return is_end;
        }

        public String getV_type() {
            return v_type;
        }

        public String getVote_anonymous() {
            return vote_anonymous;
        }

        public String getNum() {
            return num;
        }

        public String getInNum() {
            return inNum;
        }

        public List<VoteItemBean> getVote_item() {
            return vote_item;
        }

        public static class VoteItemBean {

            private String item_name;
            private String total_num;

            public String getItem_name() {
                return item_name;
            }

            public String getTotal_num() {
                return total_num;
            }
        }
    }
}
