/*
 * Models the god VIP offer as one object under data with an id, a term text and an actual amount.
 */
package com.drasavan.kingbeans.mine.module.shen_vip.bean;

/**
 * Reply of the god VIP offer, filled by fastjson.
 */
public class VipShenInfoBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private int id;
        private String term;
        /**
         * A double left at 0 when absent, so a price of 0 and a missing price read the same.
         */
        private double actualAmount;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTerm() {
            return term;
        }

        public void setTerm(String term) {
            this.term = term;
        }

        public double getActualAmount() {
            return actualAmount;
        }

        public void setActualAmount(double actualAmount) {
            this.actualAmount = actualAmount;
        }
    }
}
