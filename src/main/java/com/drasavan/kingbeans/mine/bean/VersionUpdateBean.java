/*
 * Describes the newest app version offered by the server: a numeric code, a download location, a
 * remark text and two flags. The bean only stores these values and holds no comparison logic.
 */
package com.drasavan.kingbeans.mine.bean;

/**
 * Reply of /appIndex/getVersion, filled by fastjson.
 */
public class VersionUpdateBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * An absent key leaves 0 here, so a check that versionCode is greater than a positive
         * installed code is false for such a reply.
         */
        private int versionCode;
        private String versionUrl;
        private String remark;
        /**
         * Kept as an int while isTrue is a String, so one is tested as a number and the other as
         * text.
         */
        private int forcedToup;
        private String isTrue;

        public int getVersionCode() {
            return versionCode;
        }

        public void setVersionCode(int versionCode) {
            this.versionCode = versionCode;
        }

        public String getVersionUrl() {
            return versionUrl;
        }

        public void setVersionUrl(String versionUrl) {
            this.versionUrl = versionUrl;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public int getForcedToup() {
            return forcedToup;
        }

        public void setForcedToup(int forcedToup) {
            this.forcedToup = forcedToup;
        }

        public String getIsTrue() {
            return isTrue;
        }

        public void setIsTrue(String isTrue) {
            this.isTrue = isTrue;
        }
    }
}
