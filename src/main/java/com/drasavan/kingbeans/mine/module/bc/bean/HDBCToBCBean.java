/*
 * getData() is null without a "data" object, and hdbc reads 0.0 when its key is missing, the same
 * as a real zero.
 */
package com.drasavan.kingbeans.mine.module.bc.bean;

/**
 * Reply of the HDBC/BC conversions, filled by fastjson.
 */
public class HDBCToBCBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private double hdbc;

        public double getHdbc() {
            return hdbc;
        }

        public void setHdbc(double hdbc) {
            this.hdbc = hdbc;
        }
    }
}
