/*
 * Maps a reply whose data array becomes a list of DataBean records, one per order, each with two
 * long times, a double amount, string payment and order fields, and an int day count. Fastjson
 * sets each field through its setter by matching key names, and fields without a matching key keep
 * their defaults.
 */
package com.drasavan.kingbeans.mine.module.vip.bean;

import java.util.List;

/**
 * Reply of /hdTran/getVipOrderBillList, filled by fastjson.
 */
public class ConsumptionRecordBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private long createTime;
        private long endTime;
        private double amount;
        private String payType;
        /**
         * orderId is a String, so no numeric parsing happens and digits beyond the range of long
         * are kept as text.
         */
        private String orderId;
        private String termName;
        /**
         * restDay is bound as sent; it is not derived from endTime in this class.
         */
        private int restDay;

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public long getEndTime() {
            return endTime;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public double getAmount() {
            return amount;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public String getPayType() {
            return payType;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getTermName() {
            return termName;
        }

        public void setTermName(String termName) {
            this.termName = termName;
        }

        public int getRestDay() {
            return restDay;
        }

        public void setRestDay(int restDay) {
            this.restDay = restDay;
        }
    }
}
