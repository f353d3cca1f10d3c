/*
 * Plain holder for the payment-order response: callers read the order string through
 * getData().getAlipay(), and the setters are the only way either field is filled.
 */
package com.drasavan.kingbeans.common.bean;

/**
 * 支付下单接口（实名认证费、开通会员）的返回，data 里是交给支付宝 SDK 的订单串。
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

        /**
         * 支付宝订单串（PayTask.payV2 的参数）；不需要支付时为空
         */
        private String alipay;

        public String getAlipay() {
            return alipay;
        }

        public void setAlipay(String alipay) {
            this.alipay = alipay;
        }

        @Override
        public String toString() {
            // The value is printed between single quotes, so a null order string shows as 'null'.
            return "DataBean{alipay='" + alipay + "'}";
        }
    }
}
