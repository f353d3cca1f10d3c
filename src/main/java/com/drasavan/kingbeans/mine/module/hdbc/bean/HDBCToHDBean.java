/*
 * Holds a conversion reply as one nested object: data wraps a single oil number, so a caller
 * checks data for null before reading getData().getOil().
 */
package com.drasavan.kingbeans.mine.module.hdbc.bean;

/**
 * Reply of the HD/HDBC conversions, filled by fastjson.
 */
public class HDBCToHDBean {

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
