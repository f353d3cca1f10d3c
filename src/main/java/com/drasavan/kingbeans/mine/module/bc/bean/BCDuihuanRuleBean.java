/*
 * Holds one parsed reply to the conversion rule request: a status code, a message and a data
 * object. The data object carries totals, rates, fees, per-day values, start and end times, a
 * creation time, two flags, a balance, an average and a nested object of integer counts.
 * BCModelImpl fills it with fastjson from the decrypted reply text, and only when the code is 0.
 * fastjson matches JSON keys through the setter names, so renaming a setter changes which key
 * fills a field.
 */
package com.drasavan.kingbeans.mine.module.bc.bean;

public class BCDuihuanRuleBean {

    /**
     * BCModelImpl reads this same code through BaseResponse before parsing this class, so it is 0
     * whenever this bean reaches onSuccess.
     */
    private int code;
    private String message;
    /**
     * Stays null when the reply has no data key, so callers reading data fields must check getData
     * first.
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
     * Nested value object for the reply's data key. Every field is a primitive except
     * bcUserCondition, so any absent key leaves 0, 0.0 or false.
     */
    public static class DataBean {

        /**
         * Start and end times are held as ints, unlike createTime, which is a long.
         */
        private int endTime;
        private int startTime;
        /**
         * Amounts, rates, fees, per-day values and the balance are doubles, so fractional values
         * keep their decimals. Any key absent from the reply leaves the field at 0.0.
         */
        private double bcAll;
        private double hdbcAll;
        private double hdbcBcRate;
        private double bcHdbcRate;
        private double hdbcFee;
        private double hdbcBc;
        private double bcDay;
        private double bcFee;
        private double bcHdbc;
        private int id;
        private long createTime;
        /**
         * The two flags map through the pairs isIsUpdate and setIsUpdate, and isIsOpne and
         * setIsOpne. fastjson therefore fills them from the keys isUpdate and isOpne, spelled
         * exactly so, and an absent key leaves false.
         */
        private boolean isUpdate;
        private boolean isOpne;
        /**
         * Null when the reply has no object under this key, so read its counts only after a null
         * check.
         */
        private BcUserConditionBean bcUserCondition;
        private double bcBalance;
        private double hdbcDay;
        /**
         * Declared last but read and written like the other doubles; its getter sits first in the
         * class, and field order has no effect on parsing.
         */
        private double tranAverage;

        public int getEndTime() {
            return endTime;
        }

        public void setEndTime(int endTime) {
            this.endTime = endTime;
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

        public double getHdbcDay() {
            return hdbcDay;
        }

        public void setHdbcDay(double hdbcDay) {
            this.hdbcDay = hdbcDay;
        }

        public double getHdbcAll() {
            return hdbcAll;
        }

        public void setHdbcAll(double hdbcAll) {
            this.hdbcAll = hdbcAll;
        }

        public double getBcAll() {
            return bcAll;
        }

        public void setBcAll(double bcAll) {
            this.bcAll = bcAll;
        }

        public double getHdbcBcRate() {
            return hdbcBcRate;
        }

        public void setHdbcBcRate(double hdbcBcRate) {
            this.hdbcBcRate = hdbcBcRate;
        }

        public double getBcHdbcRate() {
            return bcHdbcRate;
        }

        public void setBcHdbcRate(double bcHdbcRate) {
            this.bcHdbcRate = bcHdbcRate;
        }

        public double getHdbcFee() {
            return hdbcFee;
        }

        public void setHdbcFee(double hdbcFee) {
            this.hdbcFee = hdbcFee;
        }

        public double getHdbcBc() {
            return hdbcBc;
        }

        public void setHdbcBc(double hdbcBc) {
            this.hdbcBc = hdbcBc;
        }

        public double getBcDay() {
            return bcDay;
        }

        public void setBcDay(double bcDay) {
            this.bcDay = bcDay;
        }

        public double getBcFee() {
            return bcFee;
        }

        public void setBcFee(double bcFee) {
            this.bcFee = bcFee;
        }

        public double getBcHdbc() {
            return bcHdbc;
        }

        public void setBcHdbc(double bcHdbc) {
            this.bcHdbc = bcHdbc;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        /**
         * The getter keeps the field's own is prefix, which gives isIsUpdate. The matching setter
         * decides the key name.
         */
        public boolean isIsUpdate() {
            return isUpdate;
        }

        public void setIsUpdate(boolean isUpdate) {
            this.isUpdate = isUpdate;
        }

        /**
         * Same naming pattern as isIsUpdate, applied to the isOpne field.
         */
        public boolean isIsOpne() {
            return isOpne;
        }

        public void setIsOpne(boolean isOpne) {
            this.isOpne = isOpne;
        }

        public BcUserConditionBean getBcUserCondition() {
            return bcUserCondition;
        }

        public void setBcUserCondition(BcUserConditionBean bcUserCondition) {
            this.bcUserCondition = bcUserCondition;
        }

        public double getBcBalance() {
            return bcBalance;
        }

        public void setBcBalance(double bcBalance) {
            this.bcBalance = bcBalance;
        }

        /**
         * Nested object of five int counters. Each one stays 0 when its key is absent, and none of
         * them is read or changed anywhere in this class.
         */
        public static class BcUserConditionBean {

            private int id;
            private int inviteNum;
            private int bcUse;
            private int bcAll;
            private int bcRest;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getInviteNum() {
                return inviteNum;
            }

            public void setInviteNum(int inviteNum) {
                this.inviteNum = inviteNum;
            }

            public int getBcUse() {
                return bcUse;
            }

            public void setBcUse(int bcUse) {
                this.bcUse = bcUse;
            }

            public int getBcAll() {
                return bcAll;
            }

            public void setBcAll(int bcAll) {
                this.bcAll = bcAll;
            }

            /**
             * Stored as given. The class does not check it against bcAll or bcUse.
             */
            public int getBcRest() {
                return bcRest;
            }

            public void setBcRest(int bcRest) {
                this.bcRest = bcRest;
            }
        }
    }
}
