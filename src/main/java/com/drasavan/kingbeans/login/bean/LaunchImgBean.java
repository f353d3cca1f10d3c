/*
 * Mirrors the launch-notice reply, whose data object carries one isShow value kept as the raw
 * string; a reply without a data object leaves getData returning null.
 */
package com.drasavan.kingbeans.login.bean;

/**
 * Reply of launchImv (/appIndex/getShowNotice): whether to show the launch notice.
 */
public class LaunchImgBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String isShow;

        public String getIsShow() {
            return isShow;
        }

        public void setIsShow(String isShow) {
            this.isShow = isShow;
        }
    }
}
