package com.bralaza.parent.bean;

import java.util.List;

/**
 * Reply of home/level/look: level, growth value and points (status 205 when there are none), and
 * the points log.
 */
public class MyPrizeBean {

    private int status;
    private String list;
    private String level;
    private String exper;
    private String score;
    private List<Record> record;

    public int getStatus() {
        return status;
    }

    public String getList() {
        return list;
    }

    public String getLevel() {
        return level;
    }

    public String getExper() {
        return exper;
    }

    public String getScore() {
        return score;
    }

    public List<Record> getRecord() {
        return record;
    }

    /**
     * One points entry.
     */
    public static class Record {

        private String title;
        private String score;
        private String create_time;

        public String getTitle() {
            return title;
        }

        public String getScore() {
            return score;
        }

        public String getCreate_time() {
            return create_time;
        }
    }
}
