/*
 * Holds the server reply for the request made by HDBCModelImpl.getHDBCDuihuanRule: a status code,
 * a message and a nested data object. JSON.parseObject fills it there only after the same body's
 * code has been read as 0. Both classes are plain containers with one getter and one setter per
 * field and no logic of their own.
 */
package com.drasavan.kingbeans.mine.module.hdbc.bean;

public class HDBCDuihuanRuleBean {

    /**
     * The model parses into this class only when the code is 0, so callers normally see 0 here.
     */
    private int code;
    private String message;
    /**
     * Stays null if the reply carries no data object.
     */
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

    /**
     * Payload of the reply. The callback receives the outer object and reaches this payload
     * through getData.
     */
    public static class DataBean {

        /**
         * Only createTime is a long. startTime and endTime are int fields, so values outside int
         * range won't fit them.
         */
        private long createTime;
        private int endTime;
        /**
         * Amounts and rates are doubles and carry binary floating-point rounding. For example,
         * adding 0.1 and 0.2 gives 0.30000000000000004.
         */
        private double hdbcAll;
        private double hdbcBalance;
        private double hdbcDay;
        private double hdbcFee;
        private double hdbcOil;
        private double hdbcOilRate;
        private int id;
        /**
         * Fields the reply leaves out keep Java defaults: false for the flags and 0 for the
         * numbers.
         */
        private boolean isOpne;
        private boolean isUpdate;
        private double oilAll;
        private double oilDay;
        private double oilFee;
        private double oilHdbc;
        private double oilHdbcRate;
        private int startTime;
        private double tranAverage;

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public int getEndTime() {
            return endTime;
        }

        public void setEndTime(int endTime) {
            this.endTime = endTime;
        }

        public double getHdbcAll() {
            return hdbcAll;
        }

        public void setHdbcAll(double hdbcAll) {
            this.hdbcAll = hdbcAll;
        }

        public double getHdbcBalance() {
            return hdbcBalance;
        }

        public void setHdbcBalance(double hdbcBalance) {
            this.hdbcBalance = hdbcBalance;
        }

        public double getHdbcDay() {
            return hdbcDay;
        }

        public void setHdbcDay(double hdbcDay) {
            this.hdbcDay = hdbcDay;
        }

        public double getHdbcFee() {
            return hdbcFee;
        }

        public void setHdbcFee(double hdbcFee) {
            this.hdbcFee = hdbcFee;
        }

        public double getHdbcOil() {
            return hdbcOil;
        }

        public void setHdbcOil(double hdbcOil) {
            this.hdbcOil = hdbcOil;
        }

        public double getHdbcOilRate() {
            return hdbcOilRate;
        }

        public void setHdbcOilRate(double hdbcOilRate) {
            this.hdbcOilRate = hdbcOilRate;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * The accessors keep the field's own name after the is and set prefixes, giving isIsOpne
         * and setIsOpne.
         */
        public boolean isIsOpne() {
            return isOpne;
        }

        public void setIsOpne(boolean isOpne) {
            this.isOpne = isOpne;
        }

        public boolean isIsUpdate() {
            return isUpdate;
        }

        public void setIsUpdate(boolean isUpdate) {
            this.isUpdate = isUpdate;
        }

        public double getOilAll() {
            return oilAll;
        }

        public void setOilAll(double oilAll) {
            this.oilAll = oilAll;
        }

        public double getOilDay() {
            return oilDay;
        }

        public void setOilDay(double oilDay) {
            this.oilDay = oilDay;
        }

        public double getOilFee() {
            return oilFee;
        }

        public void setOilFee(double oilFee) {
            this.oilFee = oilFee;
        }

        public double getOilHdbc() {
            return oilHdbc;
        }

        public void setOilHdbc(double oilHdbc) {
            this.oilHdbc = oilHdbc;
        }

        public double getOilHdbcRate() {
            return oilHdbcRate;
        }

        public void setOilHdbcRate(double oilHdbcRate) {
            this.oilHdbcRate = oilHdbcRate;
        }

        public int getStartTime() {
            return startTime;
        }

        public void setStartTime(int startTime) {
            this.startTime = startTime;
        }

        public double getTranAverage() {
            return tranAverage;
        }

        public void setTranAverage(double tranAverage) {
            this.tranAverage = tranAverage;
        }
    }
}
