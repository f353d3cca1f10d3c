/*
 * Holds a message string and a nested DataBean of six String fields, each read and written only
 * through a plain getter and setter with no checks or conversion. Every field starts as null until
 * its setter runs, so a caller reading getData() or any DataBean field must handle null.
 */
package com.drasavan.kingbeans.pingtuan.bean;

/**
 * Reply of paymentPintuan: the WeChat pay parameters of a group-buy order.
 */
public class PaymentPintuanBean {

    private String message;
    /**
     * Null until setData is called; every pay value lives in this nested object, not on the outer
     * bean.
     */
    private DataBean data;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String partnerId;
        private String prepayId;
        private String nonceStr;
        /**
         * Kept as text rather than a number, so any numeric use needs parsing by the caller.
         */
        private String timeStamp;
        private String packageValue;
        /**
         * Stored as given; nothing here computes it or checks it against the other fields.
         */
        private String sign;

        public String getPartnerId() {
            return partnerId;
        }

        public void setPartnerId(String partnerId) {
            this.partnerId = partnerId;
        }

        public String getPrepayId() {
            return prepayId;
        }

        public void setPrepayId(String prepayId) {
            this.prepayId = prepayId;
        }

        public String getNonceStr() {
            return nonceStr;
        }

        public void setNonceStr(String nonceStr) {
            this.nonceStr = nonceStr;
        }

        public String getTimeStamp() {
            return timeStamp;
        }

        public void setTimeStamp(String timeStamp) {
            this.timeStamp = timeStamp;
        }

        public String getPackageValue() {
            return packageValue;
        }

        public void setPackageValue(String packageValue) {
            this.packageValue = packageValue;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }
    }
}
