/*
 * Wraps a single order with code and message, reusing the order row type from MineOrderListBean as
 * data, so one order parses into the same class the list rows use and the same display code can
 * handle both.
 */
package com.drasavan.kingbeans.mine.module.set_meal_order_list.bean;

import com.drasavan.kingbeans.car_lives.bean.MineOrderListBean;

/**
 * Reply with one set-meal order, filled by fastjson.
 */
public class OrderBean {

    private int code;
    private String message;
    private MineOrderListBean.DataBean.ListBean data;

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

    public MineOrderListBean.DataBean.ListBean getData() {
        return data;
    }

    public void setData(MineOrderListBean.DataBean.ListBean data) {
        this.data = data;
    }
}
