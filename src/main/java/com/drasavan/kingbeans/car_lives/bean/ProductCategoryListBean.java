/*
 * Holds a status code, a message and a list of categories, each with a String id, a shopId, a name
 * and a clicke flag; members are plain getters and setters with no checks.
 */
package com.drasavan.kingbeans.car_lives.bean;

import java.util.List;

/**
 * Reply of getProductCategoryList: a shop's product categories; clicke is set by the app.
 */
public class ProductCategoryListBean {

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

    public static class DataBean {

        /**
         * This is a primitive boolean, so every category starts unclicked; nothing here keeps only
         * one category set, so callers must clear the rest themselves.
         */
        private boolean clicke;
        /**
         * shopId is carried on every category rather than once on the reply.
         */
        private String shopId;
        private String id;
        private String name;

        public boolean isClicke() {
            return clicke;
        }

        public void setClicke(boolean clicke) {
            this.clicke = clicke;
        }

        public String getShopId() {
            return shopId;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }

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
    }
}
