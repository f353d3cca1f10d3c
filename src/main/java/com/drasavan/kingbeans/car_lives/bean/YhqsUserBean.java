/*
 * Carries only the list of coupon rows, with no code or message field. The rows are Serializable
 * because they hold only primitives and Strings, so a row can be placed in an Intent extra.
 */
package com.drasavan.kingbeans.car_lives.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of searchRokieAwardUse: the user's coupons; change is set by the app.
 */
public class YhqsUserBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private String id;
        /**
         * minAmount and couponValue are doubles, and nothing here relates them to each other or to
         * any order total.
         */
        private double minAmount;
        private double couponValue;
        private boolean change;
        /**
         * useEndTime is a long with no unit stated here. It reads as 0 when unset, so a caller
         * must tell an unset 0 apart from a real value.
         */
        private long useEndTime;
        /**
         * couponName and channelDesc are Strings that are null when unset.
         */
        private String couponName;
        private String channelDesc;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public double getMinAmount() {
            return minAmount;
        }

        public void setMinAmount(double minAmount) {
            this.minAmount = minAmount;
        }

        public double getCouponValue() {
            return couponValue;
        }

        public void setCouponValue(double couponValue) {
            this.couponValue = couponValue;
        }

        public boolean isChange() {
            return change;
        }

        public void setChange(boolean change) {
            this.change = change;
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
