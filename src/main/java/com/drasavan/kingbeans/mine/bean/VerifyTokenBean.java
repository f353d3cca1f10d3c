/*
 * Holds the token and business id returned for starting real-person verification, both kept as
 * plain strings with no checks.
 */
package com.drasavan.kingbeans.mine.bean;

/**
 * Reply carrying the real-person verification token, filled by fastjson.
 */
public class VerifyTokenBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Each field is null if its key is missing from "data", so confirm both are present before
     * using them together.
     */
    public static class DataBean {

        private String verifyToken;
        private String bizId;

        public String getVerifyToken() {
            return verifyToken;
        }

        public void setVerifyToken(String verifyToken) {
            this.verifyToken = verifyToken;
        }

        public String getBizId() {
            return bizId;
        }

        public void setBizId(String bizId) {
            this.bizId = bizId;
        }
    }
}
