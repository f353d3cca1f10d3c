/*
 * Models one team member's statistics reply. The JSON library builds the outer bean, then builds a
 * DataBean from the "data" object, and screens read the figures back through the getters. Nothing
 * here checks or derives values: each getter returns exactly what the setter last stored.
 */
package com.drasavan.kingbeans.mine.bean;

/**
 * Reply of one team member's details, filled by fastjson.
 */
public class TeamsStatisticsBean {

    /**
     * Stays null when the reply has no "data" object, so callers must null-check it before calling
     * any DataBean getter.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static, so the JSON library can create it without an enclosing TeamsStatisticsBean. Keys are
     * matched by setter name, so renaming a setter stops that key from loading.
     */
    public static class DataBean {

        private String userImage;
        private String remark;
        /**
         * An int field defaults to 0 when its key is missing, so a real 0 can't be told apart from
         * an absent value. String fields stay null instead.
         */
        private int abnormal;
        private String phoneReal;
        private String nickName;
        private String phone;
        private int teamNum;
        private int teamRealNum;
        /**
         * Unlike the counts around it, this is a double and keeps a fractional part, so any
         * rounding for display is up to the caller.
         */
        private double teamActive;
        private int directNum;
        private int realNum;
        /**
         * Both timestamps here are long, so values above int's limit of 2,147,483,647 still fit
         * without overflow.
         */
        private long createTime;
        private int stopNum;
        private long workTime;

        public String getUserImage() {
            return userImage;
        }

        public void setUserImage(String userImage) {
            this.userImage = userImage;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public int getAbnormal() {
            return abnormal;
        }

        public void setAbnormal(int abnormal) {
            this.abnormal = abnormal;
        }

        public String getPhoneReal() {
            return phoneReal;
        }

        public void setPhoneReal(String phoneReal) {
            this.phoneReal = phoneReal;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public int getTeamNum() {
            return teamNum;
        }

        public void setTeamNum(int teamNum) {
            this.teamNum = teamNum;
        }

        public int getTeamRealNum() {
            return teamRealNum;
        }

        public void setTeamRealNum(int teamRealNum) {
            this.teamRealNum = teamRealNum;
        }

        public double getTeamActive() {
            return teamActive;
        }

        public void setTeamActive(double teamActive) {
            this.teamActive = teamActive;
        }

        public int getDirectNum() {
            return directNum;
        }

        public void setDirectNum(int directNum) {
            this.directNum = directNum;
        }

        public int getRealNum() {
            return realNum;
        }

        public void setRealNum(int realNum) {
            this.realNum = realNum;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public int getStopNum() {
            return stopNum;
        }

        public void setStopNum(int stopNum) {
            this.stopNum = stopNum;
        }

        public long getWorkTime() {
            return workTime;
        }

        public void setWorkTime(long workTime) {
            this.workTime = workTime;
        }
    }
}
