/*
 * Keeps only the top-level "message" text of an order-state reply, and it is null if the key is
 * absent.
 */
package com.drasavan.kingbeans.mine.module.alipay_account.bean;

/**
 * Reply of /trade/getPayOrderState, filled by fastjson.
 */
public class PaymentBean {

    private String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
