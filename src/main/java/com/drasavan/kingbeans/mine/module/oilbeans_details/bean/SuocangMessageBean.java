/*
 * Wraps one number, balance, under data; a caller reads getData().getBalance(), which is 0 when
 * data is present but the key is absent.
 */
package com.drasavan.kingbeans.mine.module.oilbeans_details.bean;

/**
 * Reply of the lockable HD balance, filled by fastjson.
 */
public class SuocangMessageBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private double balance;

        public double getBalance() {
            return balance;
        }

        public void setBalance(double balance) {
            this.balance = balance;
        }
    }
}
