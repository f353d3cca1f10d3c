/*
 * Carries one String, alipay, under data; it is null if the reply lacks either key, so both levels
 * need a check before use.
 */
package com.drasavan.kingbeans.mine.module.real_name_authentication.bean;

/**
 * Reply holding an Alipay order string, filled by fastjson.
 */
public class AlipayPaymentBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String alipay;

        public String getAlipay() {
            return alipay;
        }

        public void setAlipay(String alipay) {
            this.alipay = alipay;
        }
    }
}
