/*
 * Holds a single data object with an id and a double oil amount; without a data key getData
 * returns null, and without an oil key getOil returns 0.0.
 */
package com.drasavan.kingbeans.mine.module.sing_in.bean;

/**
 * Reply of /hdOil/querySign, filled by fastjson.
 */
public class SinginOilBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private int id;
        private double oil;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public double getOil() {
            return oil;
        }

        public void setOil(double oil) {
            this.oil = oil;
        }
    }
}
