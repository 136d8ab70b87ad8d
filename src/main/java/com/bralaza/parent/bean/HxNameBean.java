package com.bralaza.parent.bean;

import java.util.List;

/**
 * Reply of home/Im/parentGetHxName: the chat users of the child's classes (status 200 when found).
 */
public class HxNameBean {

    private int status;
    private String list;
    private Record record;

    public int getStatus() {
        return status;
    }

    public String getList() {
        return list;
    }

    public Record getRecord() {
        return record;
    }

    public static class Record {

        private List<Class_info> class_info;

        public List<Class_info> getClass_info() {
            return class_info;
        }
    }

    public static class Class_info {

        private List<UserInfor> userInfor;

        public List<UserInfor> getUserInfor() {
            return userInfor;
        }
    }

    /**
     * One chat user: hx_name is the chat account, user_name the name shown.
     */
    public static class UserInfor {

        private String hx_name;
        private String user_name;
        private String picture;

        public String getHx_name() {
            return hx_name;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getPicture() {
            return picture;
        }
    }
}
