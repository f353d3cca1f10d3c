/*
 * Holds a single DataBean of shop totals: three int counts and two double sums, split into figures
 * for the whole range and figures for today. The JSON mapper fills each field through the setter
 * whose property name matches the reply key, so the mixed spellings such as shopSumflowing and
 * todaySumflowing must stay exactly as they are. Missing keys leave the numbers at 0.
 */
package com.drasavan.kingbeans.mine.module.city_partner.bean;

/**
 * Reply of the city shop totals, filled by fastjson.
 */
public class CityShopDataBean {

    /**
     * Null when the reply has no data key, so getData() needs a check before use.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * The counts use int and the two flowing sums use double, so only the sums can hold
         * fractions.
         */
        private int createShopCount;
        private double shopSumflowing;
        private int shopSumOrderCount;
        private int todayCreateShopCount;
        private double todaySumflowing;
        private int todayTransactionOrder;

        public int getCreateShopCount() {
            return createShopCount;
        }

        public void setCreateShopCount(int createShopCount) {
            this.createShopCount = createShopCount;
        }

        public double getShopSumflowing() {
            return shopSumflowing;
        }

        public void setShopSumflowing(double shopSumflowing) {
            this.shopSumflowing = shopSumflowing;
        }

        public int getShopSumOrderCount() {
            return shopSumOrderCount;
        }

        public void setShopSumOrderCount(int shopSumOrderCount) {
            this.shopSumOrderCount = shopSumOrderCount;
        }

        public int getTodayCreateShopCount() {
            return todayCreateShopCount;
        }

        public void setTodayCreateShopCount(int todayCreateShopCount) {
            this.todayCreateShopCount = todayCreateShopCount;
        }

        public double getTodaySumflowing() {
            return todaySumflowing;
        }

        public void setTodaySumflowing(double todaySumflowing) {
            this.todaySumflowing = todaySumflowing;
        }

        public int getTodayTransactionOrder() {
            return todayTransactionOrder;
        }

        public void setTodayTransactionOrder(int todayTransactionOrder) {
            this.todayTransactionOrder = todayTransactionOrder;
        }
    }
}
