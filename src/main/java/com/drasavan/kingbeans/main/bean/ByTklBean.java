package com.drasavan.kingbeans.main.bean;

/**
 * Reply of byTkl (/appIndex/getCommUrlByTkl): the page url behind a share code.
 */
public class ByTklBean {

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
