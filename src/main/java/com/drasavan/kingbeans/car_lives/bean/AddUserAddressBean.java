/*
 * Plain getter/setter holder matching the reply's JSON: code and message at the top level and a
 * list of address rows under data. Nothing is checked or derived. Every field keeps its Java
 * default (0 or null) until something sets it.
 */
package com.drasavan.kingbeans.car_lives.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of getMineAddressList: the user's delivery addresses. A DataBean is also built by
 * the address screens and passed between them in an Intent, so it is Serializable.
 */
public class AddUserAddressBean {

    private int code;
    private String message;
    /**
     * getData returns this list itself, not a copy, and it is null when nothing has set it, so
     * callers must check before iterating.
     */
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

    /**
     * Static nested, so serializing one row writes only its own fields. It needs no instance of
     * the outer reply, which is not Serializable.
     */
    public static class DataBean implements Serializable {

        /**
         * id is kept as text; compare it with equals, not ==.
         */
        private String id;
        private String name;
        private String phoneNumber;
        private String receiveAddress;
        /**
         * defaultStatus is a plain int and is 0 when not set. Nothing here turns it into a
         * boolean.
         */
        private int defaultStatus;
        private String postCode;
        /**
         * province, city and region are stored apart from detailAddress and receiveAddress.
         * Nothing here keeps receiveAddress in step with the parts, so a screen that changes one
         * part must update any combined text itself.
         */
        private String province;
        private String city;
        private String region;
        private String detailAddress;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }

        public void setPhoneNumber(String phoneNumber) {
            this.phoneNumber = phoneNumber;
        }

        public String getReceiveAddress() {
            return receiveAddress;
        }

        public void setReceiveAddress(String receiveAddress) {
            this.receiveAddress = receiveAddress;
        }

        public int getDefaultStatus() {
            return defaultStatus;
        }

        public void setDefaultStatus(int defaultStatus) {
            this.defaultStatus = defaultStatus;
        }

        public String getPostCode() {
            return postCode;
        }

        public void setPostCode(String postCode) {
            this.postCode = postCode;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getRegion() {
            return region;
        }

        public void setRegion(String region) {
            this.region = region;
        }

        public String getDetailAddress() {
            return detailAddress;
        }

        public void setDetailAddress(String detailAddress) {
            this.detailAddress = detailAddress;
        }
    }
}
