/*
 * Holds one flat DataBean of six counters with no code or message: three of them as strings and
 * three as ints.
 */
package com.drasavan.kingbeans.first_page.bean;

/**
 * Reply of getHDUWorkList: the invite-work counters.
 */
public class HDUZGWorkListBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * inviteNum, useNum and restNum are text, so arithmetic such as inviteNum minus useNum
         * needs parsing first, while the three task fields are ints that default to 0 and can be
         * used directly.
         */
        private String inviteNum;
        private String useNum;
        private String restNum;
        /**
         * The accessor names keep this spelling, getTaskYestoday and setTaskYestoday, and callers
         * must match it.
         */
        private int taskYestoday;
        private int taskToday;
        private int taskNum;

        public String getInviteNum() {
            return inviteNum;
        }

        public void setInviteNum(String inviteNum) {
            this.inviteNum = inviteNum;
        }

        public String getUseNum() {
            return useNum;
        }

        public void setUseNum(String useNum) {
            this.useNum = useNum;
        }

        public String getRestNum() {
            return restNum;
        }

        public void setRestNum(String restNum) {
            this.restNum = restNum;
        }

        public int getTaskYestoday() {
            return taskYestoday;
        }

        public void setTaskYestoday(int taskYestoday) {
            this.taskYestoday = taskYestoday;
        }

        public int getTaskToday() {
            return taskToday;
        }

        public void setTaskToday(int taskToday) {
            this.taskToday = taskToday;
        }

        public int getTaskNum() {
            return taskNum;
        }

        public void setTaskNum(int taskNum) {
            this.taskNum = taskNum;
        }
    }
}
