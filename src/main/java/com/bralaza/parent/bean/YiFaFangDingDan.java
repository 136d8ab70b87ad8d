package com.bralaza.parent.bean;

import java.util.List;

/**
 * Reply of home/goods/look: the child's exchanged goods, taken or not (status 200 when found).
 */
public class YiFaFangDingDan {

    private int status;
    private String list;
    private List<RecordBean> record;

    public int getStatus() {
        return status;
    }

    public String getList() {
        return list;
    }

    public List<RecordBean> getRecord() {
        return record;
    }

    public static class RecordBean {

        private String goods_name;
        private String create_time;
        private String num;
        private String picture;
        private String price;
        private String content;

        public String getGoods_name() {
            return goods_name;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getNum() {
            return num;
        }

        public String getPicture() {
            return picture;
        }

        public String getPrice() {
            return price;
        }

        public String getContent() {
            return content;
        }
    }
}
