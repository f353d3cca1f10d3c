/*
 * Carries a status code, a message and a list of technician rows. The two booleans on each row are
 * primitives, so every newly built row starts with both set to false. The rows are Serializable
 * because every other field is a String, which lets a row be placed in a Bundle or an Intent
 * extra.
 */
package com.drasavan.kingbeans.car_lives.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of getMessageTechnicianList: a shop's technicians; check and chachen are set by
 * the app.
 */
public class TechnicianBean {

    private int code;
    private String message;
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * check and chachen are separate flags, so one can change without the other.
         */
        private boolean check;
        private boolean chachen;
        /**
         * userId, orderNum and praise are Strings, so orderNum and praise must be parsed before
         * they are used as numbers.
         */
        private String userId;
        private String realname;
        /**
         * face is kept as a String exactly as given, and nothing here checks its format.
         */
        private String face;
        private String orderNum;
        private String praise;

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public boolean isChachen() {
            return chachen;
        }

        public void setChachen(boolean chachen) {
            this.chachen = chachen;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getRealname() {
            return realname;
        }

        public void setRealname(String realname) {
            this.realname = realname;
        }

        public String getFace() {
            return face;
        }

        public void setFace(String face) {
            this.face = face;
        }

        public String getOrderNum() {
            return orderNum;
        }

        public void setOrderNum(String orderNum) {
            this.orderNum = orderNum;
        }

        public String getPraise() {
            return praise;
        }

        public void setPraise(String praise) {
            this.praise = praise;
        }
    }
}
