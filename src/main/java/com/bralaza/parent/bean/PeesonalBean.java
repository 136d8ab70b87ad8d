package com.bralaza.parent.bean;

import java.util.List;

/**
 * Reply of home/my/award: the child's awards of all time, today and yesterday (status 200 when
 * found).
 * pic is the badge code "0".."12"; num is how many times it was given.
 */
public class PeesonalBean {

    private int status;
    private String list;
    private List<AllBean> all;
    private List<TodayBean> today;
    private List<YesterdayBean> yesterday;

    public int getStatus() {
        return status;
    }

    public String getList() {
        return list;
    }

    public List<AllBean> getAll() {
        return all;
    }

    public List<TodayBean> getToday() {
        return today;
    }

    public List<YesterdayBean> getYesterday() {
        return yesterday;
    }

    public static class AllBean {

        private String name;
        private String num;
        private Object pic;

        public String getName() {
            return name;
        }

        public String getNum() {
            return num;
        }

        public Object getPic() {
            return pic;
        }
    }

    public static class TodayBean extends AllBean {
    }

    public static class YesterdayBean extends AllBean {
    }
}
