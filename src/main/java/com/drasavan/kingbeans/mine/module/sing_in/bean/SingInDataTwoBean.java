/*
 * Models one sign-in summary response: an int code and a message, beside a DataBean. The DataBean
 * nests three groups: a ConfigBean of caps, an HduWorkBean of counters and a SignWorkBean of
 * sign-in records. Every class is a plain holder with one getter and one setter per field and no
 * logic, so a read returns exactly what was last set. Primitive fields read 0 until set, with or
 * without an initializer, while the object fields data, config, hduWork and signWork stay null.
 */
package com.drasavan.kingbeans.mine.module.sing_in.bean;

public class SingInDataTwoBean {
    /**
     * code : 200
     * data : {"config":{"hduHelpMax":0,"hduMax":0,"hduqulMax":0,"inviteMax":0,"luckDrawMax":0,"miningMax":0},"hduWork":{"inviteNum":0,"restNum":0,"taskNum":0,"taskToday":0,"taskYestoday":0,"useNum":0,"videoNum":0},"signWork":{"inviteToday":0,"inviteTotle":0,"luckDraw":0,"mining":0,"miningOil":0}}
     * message : 查看成功！
     */

    private int code;
    /**
     * Null until setData is called, so a chain like getData().getHduWork() throws
     * NullPointerException when the response carried no data object.
     */
    private DataBean data;
    private String message;

    /**
     * Returns the raw status number. The sample response in the class comment pairs 200 with its
     * message, and nothing here checks the value.
     */
    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Holds the text that the sample pairs with code 200; it is null if never set.
     */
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
     * Groups the three sections listed in its comment. Each getter returns null for a section that
     * was never set, so check for null before reading that section's fields.
     */
    public static class DataBean {
        /**
         * config : {"hduHelpMax":0,"hduMax":0,"hduqulMax":0,"inviteMax":0,"luckDrawMax":0,"miningMax":0}
         * hduWork : {"inviteNum":0,"restNum":0,"taskNum":0,"taskToday":0,"taskYestoday":0,"useNum":0,"videoNum":0}
         * signWork : {"inviteToday":0,"inviteTotle":0,"luckDraw":0,"mining":0,"miningOil":0}
         */

        private ConfigBean config;
        private HduWorkBean hduWork;
        private SignWorkBean signWork;

        public SignWorkBean getSignWork() {
            return signWork;
        }

        public void setSignWork(SignWorkBean signWork) {
            this.signWork = signWork;
        }

        public HduWorkBean getHduWork() {
            return hduWork;
        }

        public void setHduWork(HduWorkBean hduWork) {
            this.hduWork = hduWork;
        }

        public ConfigBean getConfig() {
            return config;
        }

        public void setConfig(ConfigBean config) {
            this.config = config;
        }

        /**
         * Holds six int caps named after the sample keys, plus one double rate. Nothing in this
         * class compares a cap with the matching counter in the other beans.
         */
        public static class ConfigBean {
            /**
             * hduHelpMax : 0
             * hduMax : 0
             * hduqulMax : 0
             * inviteMax : 0
             * luckDrawMax : 0
             * miningMax : 0
             */

            private int hduHelpMax = 0;
            private int hduMax = 0;
            private int hduqulMax = 0;
            private int inviteMax = 0;
            private int luckDrawMax = 0;
            private int miningMax = 0;
            /**
             * The only ConfigBean field missing from the sample JSON above, and the only double
             * among them; it reads 0.0 when never set.
             */
            private double inviteHdbcRate = 0;

            /**
             * Returns the rate as set, with no rounding or range check, so a caller who multiplies
             * by it gets 0 when no value was supplied.
             */
            public double getInviteHdbcRate() {
                return inviteHdbcRate;
            }

            public void setInviteHdbcRate(double inviteHdbcRate) {
                this.inviteHdbcRate = inviteHdbcRate;
            }

            public int getHduHelpMax() {
                return hduHelpMax;
            }

            public void setHduHelpMax(int hduHelpMax) {
                this.hduHelpMax = hduHelpMax;
            }

            public int getHduMax() {
                return hduMax;
            }

            public void setHduMax(int hduMax) {
                this.hduMax = hduMax;
            }

            public int getHduqulMax() {
                return hduqulMax;
            }

            public void setHduqulMax(int hduqulMax) {
                this.hduqulMax = hduqulMax;
            }

            public int getInviteMax() {
                return inviteMax;
            }

            public void setInviteMax(int inviteMax) {
                this.inviteMax = inviteMax;
            }

            public int getLuckDrawMax() {
                return luckDrawMax;
            }

            public void setLuckDrawMax(int luckDrawMax) {
                this.luckDrawMax = luckDrawMax;
            }

            public int getMiningMax() {
                return miningMax;
            }

            public void setMiningMax(int miningMax) {
                this.miningMax = miningMax;
            }
        }

        /**
         * Holds the counters from the sample, plus id and updateTime, which the sample omits. All
         * nine numbers read 0 until set.
         */
        public static class HduWorkBean {
            /**
             * inviteNum : 0
             * restNum : 0
             * taskNum : 0
             * taskToday : 0
             * taskYestoday : 0
             * useNum : 0
             * videoNum : 0
             */
            //用户id
            private int id;
            //邀请好友数量
            private int inviteNum = 0;
            //剩余好豆石
            private double restNum = 0;
            //任务完成总数
            private int taskNum = 0;
            //今日完成任务数
            private int taskToday = 0;
            //昨日完成任务数
            private int taskYestoday = 0;
            //使用好豆石
            private int useNum = 0;
            //观看视频次数
            private int videoNum = 0;
            /**
             * Has no initializer, so it reads 0L until set. As a long, it can hold values past the
             * int limit of 2147483647.
             */
            private long updateTime;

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

            /**
             * restNum is a double while useNum below is an int, so an expression combining them
             * promotes to double: 10.5 minus 3 gives 7.5.
             */
            public double getRestNum() {
                return restNum;
            }

            public void setRestNum(double restNum) {
                this.restNum = restNum;
            }

            public int getTaskNum() {
                return taskNum;
            }

            public void setTaskNum(int taskNum) {
                this.taskNum = taskNum;
            }

            public int getTaskToday() {
                return taskToday;
            }

            public void setTaskToday(int taskToday) {
                this.taskToday = taskToday;
            }

            public int getTaskYestoday() {
                return taskYestoday;
            }

            public void setTaskYestoday(int taskYestoday) {
                this.taskYestoday = taskYestoday;
            }

            public long getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(long updateTime) {
                this.updateTime = updateTime;
            }

            public int getUseNum() {
                return useNum;
            }

            public void setUseNum(int useNum) {
                this.useNum = useNum;
            }

            public int getVideoNum() {
                return videoNum;
            }

            public void setVideoNum(int videoNum) {
                this.videoNum = videoNum;
            }
        }

        /**
         * Holds the five sign-in values from the sample, plus five fields the sample omits: id,
         * inviteDate, luckDate, miningId and miningDate. The int counts, the double miningOil and
         * the long dates all start at 0.
         */
        public static class SignWorkBean {
            /**
             * inviteToday : 0
             * inviteTotle : 0
             * luckDraw : 0
             * mining : 0
             * miningOil : 0
             */

            private int inviteToday = 0;
            private int inviteTotle = 0;
            private int luckDraw = 0;
            private int mining = 0;
            /**
             * The only double in SignWorkBean, so a fractional value such as 0.25 is kept here,
             * while the int counters beside it hold only whole numbers.
             */
            private double miningOil = 0;
            /**
             * Separate from miningId further down; the two ints are set and read independently,
             * and nothing ties one to the other.
             */
            private int id;
            //刷新签到数据时间
            private long inviteDate;
            /**
             * Like inviteDate, a long with no initializer, so it reads 0L until setLuckDate is
             * called.
             */
            private long luckDate;
            //挖矿签到id
            private int miningId;
            //挖矿时间
            private long miningDate;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public long getInviteDate() {
                return inviteDate;
            }

            public void setInviteDate(long inviteDate) {
                this.inviteDate = inviteDate;
            }

            public int getInviteToday() {
                return inviteToday;
            }

            public void setInviteToday(int inviteToday) {
                this.inviteToday = inviteToday;
            }

            public int getInviteTotle() {
                return inviteTotle;
            }

            public void setInviteTotle(int inviteTotle) {
                this.inviteTotle = inviteTotle;
            }

            public long getLuckDate() {
                return luckDate;
            }

            public void setLuckDate(long luckDate) {
                this.luckDate = luckDate;
            }

            /**
             * Returns the int count that sits beside luckDate; changing one never updates the
             * other.
             */
            public int getLuckDraw() {
                return luckDraw;
            }

            public void setLuckDraw(int luckDraw) {
                this.luckDraw = luckDraw;
            }

            public int getMining() {
                return mining;
            }

            public void setMining(int mining) {
                this.mining = mining;
            }

            public long getMiningDate() {
                return miningDate;
            }

            public void setMiningDate(long miningDate) {
                this.miningDate = miningDate;
            }

            public int getMiningId() {
                return miningId;
            }

            public void setMiningId(int miningId) {
                this.miningId = miningId;
            }

            public double getMiningOil() {
                return miningOil;
            }

            /**
             * Stores the double as given, with no rounding.
             */
            public void setMiningOil(double miningOil) {
                this.miningOil = miningOil;
            }
        }
    }
}
