/*
 * Holds a response whose data is one DataEntity rather than a list: praiseNum as a string and a
 * praiseUserInfo list of PraiseUserInfoEntity records, each with parent_object and picture
 * strings. The classes only store and return values, with nothing checked or copied.
 */
package com.bralaza.parent.eightpointreading.bean;

import java.util.List;

public class TapeDianZanBean {

    private DataEntity data;
    private String list;
    private String status;

    public void setData(DataEntity data) {
        this.data = data;
    }

    public void setList(String list) {
        this.list = list;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public DataEntity getData() {
        return data;
    }

    public String getList() {
        return list;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Non-static inner class; PraiseUserInfoEntity sits one level deeper, so each of its instances
     * needs a DataEntity, which needs a TapeDianZanBean.
     */
    public class DataEntity {

        /**
         * Held as text; parse it before arithmetic, because in Java "9" + 1 gives "91".
         */
        private String praiseNum;
        private List<PraiseUserInfoEntity> praiseUserInfo;

        public void setPraiseNum(String praiseNum) {
            this.praiseNum = praiseNum;
        }

        public void setPraiseUserInfo(List<PraiseUserInfoEntity> praiseUserInfo) {
            this.praiseUserInfo = praiseUserInfo;
        }

        public String getPraiseNum() {
            return praiseNum;
        }

        public List<PraiseUserInfoEntity> getPraiseUserInfo() {
            return praiseUserInfo;
        }
        public class PraiseUserInfoEntity {

            private String parent_object;
            private String picture;

            public void setParent_object(String parent_object) {
                this.parent_object = parent_object;
            }

            public void setPicture(String picture) {
                this.picture = picture;
            }

            public String getParent_object() {
                return parent_object;
            }

            public String getPicture() {
                return picture;
            }
        }
    }
}
