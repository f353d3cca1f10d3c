/*
 * Holds a reply's code, message and a list of red-packet amounts; the list defaults to null, and
 * each amount reads 0.0 when unset.
 */
package com.drasavan.kingbeans.first_page.bean;

import java.util.List;

/**
 * Reply of getRedPageList: the red-packet amounts.
 */
public class RedpageListBean {

    private int code;
    private String message;
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * A double, so an amount such as 0.1 is stored in binary floating point and may not be
         * exact.
         */
        private double money;

        public double getMoney() {
            return money;
        }

        public void setMoney(double money) {
            this.money = money;
        }
    }
}
