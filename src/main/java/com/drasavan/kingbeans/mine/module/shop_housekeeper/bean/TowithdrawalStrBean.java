/*
 * Wraps one notice string in data.msg; when either the data object or its msg key is absent from
 * the reply, the matching getter returns null.
 */
package com.drasavan.kingbeans.mine.module.shop_housekeeper.bean;

/**
 * Reply of the withdrawal notice text, filled by fastjson.
 */
public class TowithdrawalStrBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String msg;

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }
    }
}
