package com.bralaza.parent.bean;

import java.util.List;

/**
 * Reply of home/circlee/replay: the post commented on, with its whole comment list.
 */
public class DynamicBean1 {

    private List<ArrayBean> array;

    public List<ArrayBean> getArray() {
        return array;
    }

    public static class ArrayBean {

        private List<CommentBean> comment;

        public List<CommentBean> getComment() {
            return comment;
        }

        public static class CommentBean {

            private String class_circle_replay_id;
            private String content;
            private String create_time;
            private String replay_id;
            private String replay_type;
            private String replay_name;
            private String to_replay_type;
            private String to_replay_id;
            private String to_replay_name;

            public String getClass_circle_replay_id() {
                return class_circle_replay_id;
            }

            public String getContent() {
                return content;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getReplay_id() {
                return replay_id;
            }

            public String getReplay_type() {
                return replay_type;
            }

            public String getReplay_name() {
                return replay_name;
            }

            public String getTo_replay_type() {
                return to_replay_type;
            }

            public String getTo_replay_id() {
                return to_replay_id;
            }

            public String getTo_replay_name() {
                return to_replay_name;
            }
        }
    }
}
