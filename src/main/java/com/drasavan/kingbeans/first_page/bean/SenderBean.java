/*
 * Holds a reply's code, message and a list of sender rows. Each row mixes string fields (num,
 * startTime, endTime, residue) with double fields (oil, limitNum), so callers must parse the
 * strings before any arithmetic or time comparison. The list defaults to null.
 */
package com.drasavan.kingbeans.first_page.bean;

import java.util.List;

/**
 * Reply of getSenderList: the HDU senders and their limits.
 */
public class SenderBean {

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

        private String num;
        /**
         * Start and end times are plain strings; this class applies no format check and no
         * ordering check between them.
         */
        private String startTime;
        private String endTime;
        /**
         * residue is a String while limitNum is a double, so comparing the two needs a parse step
         * first.
         */
        private String residue;
        private double oil;
        private double limitNum;

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getResidue() {
            return residue;
        }

        public void setResidue(String residue) {
            this.residue = residue;
        }

        public double getOil() {
            return oil;
        }

        public void setOil(double oil) {
            this.oil = oil;
        }

        public double getLimitNum() {
            return limitNum;
        }

        public void setLimitNum(double limitNum) {
            this.limitNum = limitNum;
        }
    }
}
