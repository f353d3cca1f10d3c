/*
 * Models the electronic authorization reply: code and message beside data, which holds a name, a
 * qrcode string and a trem string.
 */
package com.drasavan.kingbeans.mine.module.shop_housekeeper.bean;

/**
 * Reply of the shop keeper's electronic authorization, filled by fastjson.
 */
public class AuthorizationBean {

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

        private String name;
        /**
         * Held as a plain String; turning it into an image is left to the caller.
         */
        private String qrcode;
        /**
         * Spelled trem; the reply key must match that spelling to bind, and a reply keyed
         * otherwise leaves it null.
         */
        private String trem;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getQrcode() {
            return qrcode;
        }

        public void setQrcode(String qrcode) {
            this.qrcode = qrcode;
        }

        public String getTrem() {
            return trem;
        }

        public void setTrem(String trem) {
            this.trem = trem;
        }
    }
}
