/*
 * Models the shop invite reply: an int code and message at the top, and under data a String code
 * and a qrcode string.
 */
package com.drasavan.kingbeans.mine.module.shop_housekeeper.bean;

/**
 * Reply of the shop invite code, filled by fastjson.
 */
public class InviteShopQrcodeBean {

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

        /**
         * A String code inside data, distinct from the int code at the top; getCode on the outer
         * class and on DataBean return different types.
         */
        private String code;
        private String qrcode;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getQrcode() {
            return qrcode;
        }

        public void setQrcode(String qrcode) {
            this.qrcode = qrcode;
        }
    }
}
