/*
 * Maps a reply whose data key is a JSON array straight into a List of DataBean, each element
 * holding an id, a start time, a sign flag and an oil amount; a missing data key leaves the list
 * null rather than empty.
 */
package com.drasavan.kingbeans.mine.module.sing_in.bean;

import java.util.List;

/**
 * Reply of /hdOil/signList (one entry per day), filled by fastjson.
 */
public class SinginListBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private int id;
        private long startTime;
        /**
         * isSign is an int, not a boolean, and its values are passed through unchanged.
         */
        private int isSign;
        private double oil;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public long getStartTime() {
            return startTime;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        public int getIsSign() {
            return isSign;
        }

        public void setIsSign(int isSign) {
            this.isSign = isSign;
        }

        public double getOil() {
            return oil;
        }

        public void setOil(double oil) {
            this.oil = oil;
        }
    }
}
