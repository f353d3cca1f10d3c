/*
 * Parsed reply whose single nested data object holds an int flag and two time strings;
 * IMainView.initNewUserJinagliSuccess receives the whole bean.
 */
package com.drasavan.kingbeans.main.bean;

/**
 * Reply of initNewUserJinagli (/hdNotice/isWelfare): the new-user welfare flag and its
 * start / end times in milliseconds.
 */
public class NewUserJiangliBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private int isWelfare;
        /**
         * st and et are kept as strings, so a caller must parse them before comparing them with a
         * clock value.
         */
        private String st;
        private String et;

        public int getIsWelfare() {
            return isWelfare;
        }

        public void setIsWelfare(int isWelfare) {
            this.isWelfare = isWelfare;
        }

        public String getSt() {
            return st;
        }

        public void setSt(String st) {
            this.st = st;
        }

        public String getEt() {
            return et;
        }

        public void setEt(String et) {
            this.et = et;
        }
    }
}
