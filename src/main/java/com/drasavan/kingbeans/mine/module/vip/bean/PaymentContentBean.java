/*
 * Holds the payment order reply in one data object with a message, a trade number, the qrcode
 * string and a double amount; fastjson fills each through its setter.
 */
package com.drasavan.kingbeans.mine.module.vip.bean;

/**
 * Reply of a QR payment order, filled by fastjson.
 */
public class PaymentContentBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String msg;
        private String tradeNo;
        /**
         * qrcode is kept as the raw string from the reply; any conversion into an image happens
         * outside this class.
         */
        private String qrcode;
        private double amount;

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public String getTradeNo() {
            return tradeNo;
        }

        public void setTradeNo(String tradeNo) {
            this.tradeNo = tradeNo;
        }

        public String getQrcode() {
            return qrcode;
        }

        public void setQrcode(String qrcode) {
            this.qrcode = qrcode;
        }

        public double getAmount() {
            return amount;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }
    }
}
