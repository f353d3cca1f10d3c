/*
 * Maps the dashboard reply into a data object that pairs the login module's UserBean with a
 * RefinerStateBean. Fastjson fills UserBean by the same property-name rules as the nested classes
 * here, so keys inside user follow UserBean's own setters. The refiner state carries a status
 * code, three long times and two oil strings, all stored exactly as received, with no derived
 * values computed here.
 */
package com.drasavan.kingbeans.mine.module.sing_in.bean;

import com.drasavan.kingbeans.login.bean.UserBean;

/**
 * Reply of /hdUser/getIndexById (refining dashboard), filled by fastjson.
 */
public class SinginBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private UserBean user;
        private RefinerStateBean refinerState;

        public UserBean getUser() {
            return user;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        public RefinerStateBean getRefinerState() {
            return refinerState;
        }

        public void setRefinerState(RefinerStateBean refinerState) {
            this.refinerState = refinerState;
        }

        public static class RefinerStateBean {

            private int status;
            private long startTime;
            private long endTime;
            /**
             * now is the value sent in the reply, not the device clock; comparing startTime and
             * endTime against it keeps both sides on the same source, e.g. endTime minus now gives
             * the remaining span in the reply's unit.
             */
            private long now;
            /**
             * Both oil values are Strings, so any arithmetic on them needs an explicit parse
             * first.
             */
            private String oil;
            private String oilSecond;

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public long getStartTime() {
                return startTime;
            }

            public void setStartTime(long startTime) {
                this.startTime = startTime;
            }

            public long getEndTime() {
                return endTime;
            }

            public void setEndTime(long endTime) {
                this.endTime = endTime;
            }

            public long getNow() {
                return now;
            }

            public void setNow(long now) {
                this.now = now;
            }

            public String getOil() {
                return oil;
            }

            public void setOil(String oil) {
                this.oil = oil;
            }

            public String getOilSecond() {
                return oilSecond;
            }

            public void setOilSecond(String oilSecond) {
                this.oilSecond = oilSecond;
            }
        }
    }
}
