/*
 * Models the AI real-name record as three image address strings and a remark under data. The class
 * only carries the strings; loading the images and showing the remark happen in the caller, which
 * must check data for null first.
 */
package com.drasavan.kingbeans.mine.module.real_name_authentication.bean;

/**
 * Reply of the AI real-name record, filled by fastjson.
 */
public class AiReanlNameInfoBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Key spellings differ in case: frontimageurl and backimageurl are all lower case while
         * faceImageUrl is camel case, and each binds only by its own setter's name.
         */
        private String frontimageurl;
        private String backimageurl;
        private String faceImageUrl;
        private String remark;

        public String getFrontimageurl() {
            return frontimageurl;
        }

        public void setFrontimageurl(String frontimageurl) {
            this.frontimageurl = frontimageurl;
        }

        public String getBackimageurl() {
            return backimageurl;
        }

        public void setBackimageurl(String backimageurl) {
            this.backimageurl = backimageurl;
        }

        public String getFaceImageUrl() {
            return faceImageUrl;
        }

        public void setFaceImageUrl(String faceImageUrl) {
            this.faceImageUrl = faceImageUrl;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }
}
