/*
 * Carries the image value returned after updating the user's picture. getData() is null if the
 * reply lacks "data", and getUserImage() is null if that key is missing.
 */
package com.drasavan.kingbeans.mine.bean;

/**
 * Reply of /hdUser/updateImg, filled by fastjson.
 */
public class UpdateHeadPortraitBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String userImage;

        public String getUserImage() {
            return userImage;
        }

        public void setUserImage(String userImage) {
            this.userImage = userImage;
        }
    }
}
