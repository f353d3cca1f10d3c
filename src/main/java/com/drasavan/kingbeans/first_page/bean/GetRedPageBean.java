/*
 * Wraps a single double amount inside the usual code, message and data layers.
 */
package com.drasavan.kingbeans.first_page.bean;

/**
 * Reply of getLuck: the red-packet amount won.
 */
public class GetRedPageBean {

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
         * Unlike the string amounts elsewhere, this is a double: an unset amount reads as 0.0, and
         * 12.5 prints as "12.5" with no fixed decimals.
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
