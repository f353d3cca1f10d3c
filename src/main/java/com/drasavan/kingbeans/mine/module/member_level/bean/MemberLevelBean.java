/*
 * Models the member level list: data is an array where each element carries a level name and two
 * description texts for display. Unlike the ledger replies there is no page marker, so the whole
 * list arrives in one reply.
 */
package com.drasavan.kingbeans.mine.module.member_level.bean;

import java.util.List;

/**
 * Reply of the member level list, filled by fastjson.
 */
public class MemberLevelBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String levelName;
        /**
         * Bound through setConitionDesc, so the key matched is conitionDesc; renaming the accessor
         * changes which key is read.
         */
        private String conitionDesc;
        private String welfarleDesc;

        public String getLevelName() {
            return levelName;
        }

        public void setLevelName(String levelName) {
            this.levelName = levelName;
        }

        public String getConitionDesc() {
            return conitionDesc;
        }

        public void setConitionDesc(String conitionDesc) {
            this.conitionDesc = conitionDesc;
        }

        public String getWelfarleDesc() {
            return welfarleDesc;
        }

        public void setWelfarleDesc(String welfarleDesc) {
            this.welfarleDesc = welfarleDesc;
        }
    }
}
