package com.bralaza.parent.bean;

import java.util.List;

/**
 * Reply of home/Evaluate/parentEvaList: the child and the teachers' weekly evaluations (status "1"
 * when found).
 */
public class EvaStudentListBean {

    private String status;
    private Arr arr;

    public String getStatus() {
        return status;
    }

    public Arr getArr() {
        return arr;
    }

    public static class Arr {

        private List<StudentInfo> studentInfo;
        private List<EvaList> evaList;

        public List<StudentInfo> getStudentInfo() {
            return studentInfo;
        }

        public List<EvaList> getEvaList() {
            return evaList;
        }

        public static class StudentInfo {

            private String class_name;
            private String student_name;
            private String picture;

            public String getClass_name() {
                return class_name;
            }

            public String getStudent_name() {
                return student_name;
            }

            public String getPicture() {
                return picture;
            }
        }

        /**
         * One evaluation; isComment is "0" while the parent has not answered it.
         */
        public static class EvaList {

            private String id;
            private String teacher_name;
            private String picture;
            private String content;
            private String create_time;
            private String isComment;
            private List<Comment> comment;

            public String getId() {
                return id;
            }

            public String getTeacher_name() {
                return teacher_name;
            }

            public String getPicture() {
                return picture;
            }

            public String getContent() {
                return content;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getIsComment() {
                return isComment;
            }

            public List<Comment> getComment() {
                return comment;
            }

            /**
             * A parent's answer to the evaluation.
             */
            public static class Comment {

                private String parent_object;
                private String picture;
                private String content;

                public String getParent_object() {
                    return parent_object;
                }

                public String getPicture() {
                    return picture;
                }

                public String getContent() {
                    return content;
                }
            }
        }
    }
}
