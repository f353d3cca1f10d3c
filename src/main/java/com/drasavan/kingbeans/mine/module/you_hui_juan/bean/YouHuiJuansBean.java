/*
 * Maps a reply whose data array becomes a list of coupons, each with a double value, a long end
 * time, a name and a channel description; a missing data key leaves getData returning null.
 */
package com.drasavan.kingbeans.mine.module.you_hui_juan.bean;

import java.util.List;

/**
 * Reply of /coupon/getCoupons, filled by fastjson.
 */
public class YouHuiJuansBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private double couponValue;
        /**
         * useEndTime is stored as the raw long from the reply; this class does no expiry check or
         * comparison with the clock, and a missing key gives 0.
         */
        private long useEndTime;
        private String couponName;
        private String channelDesc;

        public double getCouponValue() {
            return couponValue;
        }

        public void setCouponValue(double couponValue) {
            this.couponValue = couponValue;
        }

        public long getUseEndTime() {
            return useEndTime;
        }

        public void setUseEndTime(long useEndTime) {
            this.useEndTime = useEndTime;
        }

        public String getCouponName() {
            return couponName;
        }

        public void setCouponName(String couponName) {
            this.couponName = couponName;
        }

        public String getChannelDesc() {
            return channelDesc;
        }

        public void setChannelDesc(String channelDesc) {
            this.channelDesc = channelDesc;
        }
    }
}
