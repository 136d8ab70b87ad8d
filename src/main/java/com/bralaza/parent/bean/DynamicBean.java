package com.bralaza.parent.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of home/circlee/parentCircle: one page of class-circle posts.
 */
public class DynamicBean {

    private List<ArrayBean> array;

    public List<ArrayBean> getArray() {
        return array;
    }

    /**
     * One post. It travels in an Intent ("commentbean"), so it is Serializable.
     */
    public static class ArrayBean implements Serializable {

        private String class_circle_id;
        private String user_id;
        private String teacher_or_parent;
        private String student_id;
        private String user_name;
        private String pic;
        private String title;
        private String create_time;
        private String circle_type;
        private List<String> picture;
        private List<String> media;
        private String comment_num;
        private String fabulous_num;
        private String fabulous_type;
        private List<String> fabulous;
        private List<CommentBean> comment;

        public String getClass_circle_id() {
            return class_circle_id;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getTeacher_or_parent() {
            return teacher_or_parent;
        }

        public String getStudent_id() {
            return student_id;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getPic() {
            return pic;
        }

        public String getTitle() {
            return title;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getCircle_type() {
            return circle_type;
        }

        public List<String> getPicture() {
            return picture;
        }

        public List<String> getMedia() {
            return media;
        }

        public String getComment_num() {
            return comment_num;
        }

        public String getFabulous_num() {
            return fabulous_num;
        }

        public void setFabulous_num(String fabulous_num) {
            this.fabulous_num = fabulous_num;
        }

        public String getFabulous_type() {
            return fabulous_type;
        }

        public void setFabulous_type(String fabulous_type) {
            this.fabulous_type = fabulous_type;
        }

        public List<String> getFabulous() {
            return fabulous;
        }

        public void setFabulous(List<String> fabulous) {
            this.fabulous = fabulous;
        }

        public List<CommentBean> getComment() {
            return comment;
        }

        public void setComment(List<CommentBean> comment) {
            this.comment = comment;
        }

        /**
         * One comment or reply under a post.
         */
        public static class CommentBean implements Serializable {

            private String class_circle_replay_id;
            private String content;
            private String create_time;
            private String replay_id;
            private String replay_type;
            private String replay_student_id;
            private String replay_name;
            private String to_replay_type;
            private String to_replay_id;
            private String to_replay_name;

            public String getClass_circle_replay_id() {
                return class_circle_replay_id;
            }

            public void setClass_circle_replay_id(String class_circle_replay_id) {
                this.class_circle_replay_id = class_circle_replay_id;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public String getReplay_id() {
                return replay_id;
            }

            public void setReplay_id(String replay_id) {
                this.replay_id = replay_id;
            }

            public String getReplay_type() {
                return replay_type;
            }

            public void setReplay_type(String replay_type) {
                this.replay_type = replay_type;
            }

            public String getReplay_student_id() {
                return replay_student_id;
            }

            public String getReplay_name() {
                return replay_name;
            }

            public void setReplay_name(String replay_name) {
                this.replay_name = replay_name;
            }

            public String getTo_replay_type() {
                return to_replay_type;
            }

            public void setTo_replay_type(String to_replay_type) {
                this.to_replay_type = to_replay_type;
            }

            public String getTo_replay_id() {
                return to_replay_id;
            }

            public void setTo_replay_id(String to_replay_id) {
                this.to_replay_id = to_replay_id;
            }

            public String getTo_replay_name() {
                return to_replay_name;
            }

            public void setTo_replay_name(String to_replay_name) {
                this.to_replay_name = to_replay_name;
            }
        }
    }
}
