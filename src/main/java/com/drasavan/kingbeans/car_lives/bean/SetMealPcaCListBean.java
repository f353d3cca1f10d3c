/*
 * Carries a status code, a message and a list of city rows. Each row keeps its own cityId and the
 * provinceId of its parent, all as Strings, so a chosen city can be matched to the
 * SetMealPcaPListBean row with the same provinceId. The rows are Serializable because every field
 * is a String.
 */
package com.drasavan.kingbeans.car_lives.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of changePcaC: the cities of a province.
 */
public class SetMealPcaCListBean {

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
         * The ids are Strings, so compare them with equals, not ==.
         */
        private String city;
        private String provinceId;
        private String cityId;

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getProvinceId() {
            return provinceId;
        }

        public void setProvinceId(String provinceId) {
            this.provinceId = provinceId;
        }

        public String getCityId() {
            return cityId;
        }

        public void setCityId(String cityId) {
            this.cityId = cityId;
        }
    }
}
