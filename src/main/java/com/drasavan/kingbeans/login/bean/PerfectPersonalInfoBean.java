package com.drasavan.kingbeans.login.bean;

/**
 * Reply of personalInfo: only the server message is read.
 */
public class PerfectPersonalInfoBean {

    private String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
