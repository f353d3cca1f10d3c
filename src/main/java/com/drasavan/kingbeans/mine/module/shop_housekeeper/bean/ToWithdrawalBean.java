/*
 * Holds a withdrawal reply as a top-level code and message plus a data object with one string
 * field; fastjson binds each JSON key to the property of the same name.
 */
package com.drasavan.kingbeans.mine.module.shop_housekeeper.bean;

/**
 * Reply of a withdrawal request, filled by fastjson.
 */
public class ToWithdrawalBean {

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
         * Bound only to the key spelled exactly alipy; a reply key spelled any other way leaves
         * this field null.
         */
        private String alipy;

        public String getAlipy() {
            return alipy;
        }

        public void setAlipy(String alipy) {
            this.alipy = alipy;
        }
    }
}
