/*
 * Parsed reply holding a list of coupons, each with its value, name and end time;
 * IReceiveRookieAwardView.getYouhuiListSuccess receives the whole bean.
 */
package com.drasavan.kingbeans.main.bean;

import java.util.List;

/**
 * Reply of getYouhuiList (/coupon/getRookieAward): the rookie coupons.
 */
public class YouhuiBean {

    /**
     * Stays null when the reply has no data array, so a caller must check it before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String couponValue;
        private String couponName;
        /**
         * The only numeric field; couponValue stays a string and needs parsing before any
         * arithmetic.
         */
        private long useEndTime;

        public String getCouponValue() {
            return couponValue;
        }

        public void setCouponValue(String couponValue) {
            this.couponValue = couponValue;
        }

        public String getCouponName() {
            return couponName;
        }

        public void setCouponName(String couponName) {
            this.couponName = couponName;
        }

        public long getUseEndTime() {
            return useEndTime;
        }

        public void setUseEndTime(long useEndTime) {
            this.useEndTime = useEndTime;
        }
    }
}
