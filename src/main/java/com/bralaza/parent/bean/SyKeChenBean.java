package com.bralaza.parent.bean;

import java.util.List;

/**
 * Reply of index.php/Home/Schedule/index_dule: today's lessons (status 200 when found).
 */
public class SyKeChenBean {

    private int status;
    private Data data;

    public int getStatus() {
        return status;
    }

    public Data getData() {
        return data;
    }

    /**
     * amorpm is "am" or "pm"; check_dule the index of the lesson now; data_info the morning and the
     * afternoon lesson names.
     */
    public static class Data {

        private String amorpm;
        private int check_dule;
        private Teacher_info teacher_info;
        private List<List<String>> data_info;

        public String getAmorpm() {
            return amorpm;
        }

        public int getCheck_dule() {
            return check_dule;
        }

        public Teacher_info getTeacher_info() {
            return teacher_info;
        }

        public List<List<String>> getData_info() {
            return data_info;
        }

        /**
         * The teacher of the lesson now; name "0" when there is none.
         */
        public static class Teacher_info {

            private String name;
            private String picture;

            public String getName() {
                return name;
            }

            public String getPicture() {
                return picture;
            }
        }
    }
}
