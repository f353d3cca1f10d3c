package com.drasavan.kingbeans.mine.module.shen_vip.bean;

/**
 * Reply holding the Alipay order string for the god VIP, filled by fastjson.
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
