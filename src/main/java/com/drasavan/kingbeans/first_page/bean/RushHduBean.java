/*
 * Holds a reply's code and message plus one data object with the sender id and the order number,
 * both kept as strings; data is null until set.
 */
package com.drasavan.kingbeans.first_page.bean;

/**
 * Reply of rushHdu: the sender id and order number of the rush.
 */
public class RushHduBean {

    private int code;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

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

        private String hduSenderId;
        /**
         * Kept as a String rather than a number, so any leading zeros or non-digit characters in
         * the order number stay exactly as received.
         */
        private String orderSn;

        public String getHduSenderId() {
            return hduSenderId;
        }

        public void setHduSenderId(String hduSenderId) {
            this.hduSenderId = hduSenderId;
        }

        public String getOrderSn() {
            return orderSn;
        }

        public void setOrderSn(String orderSn) {
            this.orderSn = orderSn;
        }
    }
}
