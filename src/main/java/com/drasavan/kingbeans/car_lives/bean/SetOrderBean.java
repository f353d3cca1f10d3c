/*
 * Carries a status code, a message and one DataBean that bundles an order row with two payment
 * fields. The order reuses MineOrderListBean.DataBean.ListBean, so an order returned here has the
 * same shape as one in the order list.
 */
package com.drasavan.kingbeans.car_lives.bean;

/**
 * Reply of setMealOrder: the created order and, for Alipay, the signed order string.
 */
public class SetOrderBean {

    private DataBean data;
    private int code;
    private String message;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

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

    public static class DataBean {

        /**
         * hdbcPay is a raw int that reads as 0 when unset. alipay is a String that stays null when
         * absent, so test it for null before use.
         */
        private int hdbcPay;
        private MineOrderListBean.DataBean.ListBean order;
        private String alipay;

        public int getHdbcPay() {
            return hdbcPay;
        }

        public void setHdbcPay(int hdbcPay) {
            this.hdbcPay = hdbcPay;
        }

        public MineOrderListBean.DataBean.ListBean getOrder() {
            return order;
        }

        public void setOrder(MineOrderListBean.DataBean.ListBean order) {
            this.order = order;
        }

        public String getAlipay() {
            return alipay;
        }

        public void setAlipay(String alipay) {
            this.alipay = alipay;
        }
    }
}
