/*
 * Holds one string address inside a data layer; an unset data or url comes back as null, so
 * callers check both before use.
 */
package com.drasavan.kingbeans.first_page.bean;

/**
 * Reply of getShopMessageUrl: the shop web address.
 */
public class HomeShopMessageBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
