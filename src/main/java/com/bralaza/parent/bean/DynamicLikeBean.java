package com.bralaza.parent.bean;

import java.util.List;

/**
 * Reply of home/circlee/praise: status "1" liked, "3" unliked; array is the names that like the
 * post now.
 */
public class DynamicLikeBean {

    private String status;
    private String newPraiseNum;
    private List<String> array;

    public String getStatus() {
        return status;
    }

    public String getNewPraiseNum() {
        return newPraiseNum;
    }

    public List<String> getArray() {
        return array;
    }
}
