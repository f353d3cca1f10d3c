/*
 * Holds one mining run in a data object: start, end and now times as longs, a status int and the
 * rate as a String. With the three times a caller can derive the time left; for example, endTime
 * 10000 minus now 4000 gives 6000 ms.
 */
package com.drasavan.kingbeans.first_page.bean;

/**
 * Reply of startMining: the mining run (times in milliseconds) and the rate per second.
 */
public class StartMiningBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private long endTime;
        private long startTime;
        /**
         * Taken from the reply, so it can differ from the device clock; measuring against it keeps
         * the device's own time out of the calculation.
         */
        private long now;
        private int status;
        /**
         * A String, so it must be parsed before it is multiplied by elapsed seconds.
         */
        private String oilSecond;

        public long getEndTime() {
            return endTime;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public long getStartTime() {
            return startTime;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        public long getNow() {
            return now;
        }

        public void setNow(long now) {
            this.now = now;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getOilSecond() {
            return oilSecond;
        }

        public void setOilSecond(String oilSecond) {
            this.oilSecond = oilSecond;
        }
    }
}
