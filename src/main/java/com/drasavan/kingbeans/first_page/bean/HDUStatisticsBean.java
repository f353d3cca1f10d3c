/*
 * Holds the result of the HDU statistics request declared in IFirstPageModel: a status code, a
 * message and a list of records. Each record carries times, amounts, rates, a state and an id as
 * plain fields. No accessor checks or converts a value, so each getter returns exactly what its
 * setter last stored.
 */
package com.drasavan.kingbeans.first_page.bean;

import java.util.List;

public class HDUStatisticsBean {

    /**
     * code : integer 状态码
     * message : string 返回说明
     * data : List<DataBean>
     */

    private int code;
    private String message;
    /**
     * This is null until setData runs. getData hands back the same list reference that was stored,
     * so callers must check for null and will see any later changes made to that list.
     */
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

    /**
     * One record of the data list. Its numeric fields start at 0 and stay 0 when the response
     * never sets them.
     */
    public static class DataBean {
        /**
         * bonusTime : integer 返利时间
         * createTime : integer 创建时间
         * hdu : double 抢购金额
         * id : integer 编码
         * moneyRate : double 现金扣除
         * moneyTotle : double 现金总额
         * oilRate : double 燃油扣除
         * oilTotle : double 燃油总额
         * state : integer 返还状态
         * yearRate : double 年化率
         */

        private long bonusTime;
        /**
         * bonusTime and createTime are kept as long, so they hold values beyond the int range that
         * id and state are limited to.
         */
        private long createTime;
        private double hdu;
        private int id;
        private double moneyRate;
        private double moneyTotle;
        private double oilRate;
        private double oilTotle;
        private int state;
        private double yearRate;

        public long getBonusTime() {
            return bonusTime;
        }

        public void setBonusTime(long bonusTime) {
            this.bonusTime = bonusTime;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public double getHdu() {
            return hdu;
        }

        public void setHdu(double hdu) {
            this.hdu = hdu;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public double getMoneyRate() {
            return moneyRate;
        }

        public void setMoneyRate(double moneyRate) {
            this.moneyRate = moneyRate;
        }

        public double getMoneyTotle() {
            return moneyTotle;
        }

        public void setMoneyTotle(double moneyTotle) {
            this.moneyTotle = moneyTotle;
        }

        public double getOilRate() {
            return oilRate;
        }

        public void setOilRate(double oilRate) {
            this.oilRate = oilRate;
        }

        public double getOilTotle() {
            return oilTotle;
        }

        public void setOilTotle(double oilTotle) {
            this.oilTotle = oilTotle;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public double getYearRate() {
            return yearRate;
        }

        public void setYearRate(double yearRate) {
            this.yearRate = yearRate;
        }
    }
}
