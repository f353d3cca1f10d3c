/*
 * Carries the received oil amount inside one data object; data is null until set, and oil reads as
 * 0.0 when never set.
 */
package com.drasavan.kingbeans.first_page.bean;

/**
 * Reply of receiveOilBeans: the oil beans received.
 */
public class ReceiveOilBeansBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private double oil;

        public double getOil() {
            return oil;
        }

        public void setOil(double oil) {
            this.oil = oil;
        }
    }
}
