/*
 * Carries a status code, a message and the list of province rows. Each row pairs a name with a
 * provinceId String, the same key that SetMealPcaCListBean rows hold for their parent. There is no
 * logic beyond accessors, and unset fields read as null or 0.
 */
package com.drasavan.kingbeans.car_lives.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of changePcaP: the provinces.
 */
public class SetMealPcaPListBean {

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
         * Both fields are Strings, so the rows are Serializable with no extra work.
         */
        private String province;
        private String provinceId;

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getProvinceId() {
            return provinceId;
        }

        public void setProvinceId(String provinceId) {
            this.provinceId = provinceId;
        }
    }
}
