/*
 * Two-level holder: the reply's data object carries the code string and a url string, and each is
 * null when the reply omits it.
 */
package com.drasavan.kingbeans.mine.bean;

/**
 * Reply of /hdUser/getInvitationCode, filled by fastjson.
 */
public class InvitationCodeUrlBean {

    private DataBean data;

    /**
     * Null when the reply has no data object, so callers check it before reading the fields.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String invitationCode;
        private String url;

        public String getInvitationCode() {
            return invitationCode;
        }

        public void setInvitationCode(String invitationCode) {
            this.invitationCode = invitationCode;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
