/*
 * Carries the nickname echoed back after a change. getData() stays null without a "data" object,
 * and getNickName() stays null when that key is absent.
 */
package com.drasavan.kingbeans.mine.bean;

/**
 * Reply of /hdUser/updateNickName, filled by fastjson.
 */
public class UpdateNicknameBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String nickName;

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }
    }
}
