package com.bralaza.parent.bean;

/**
 * Plain reply: status "1" means done, list is the server's message; isUnread is "1" when an
 * evaluation is unread.
 */
public class BaseBean {

    private String status;
    private String list;
    private String isUnread;

    public String getStatus() {
        return status;
    }

    public String getList() {
        return list;
    }

    public String getIsUnread() {
        return isUnread;
    }
}
