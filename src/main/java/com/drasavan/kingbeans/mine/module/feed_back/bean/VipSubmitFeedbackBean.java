package com.drasavan.kingbeans.mine.module.feed_back.bean;

/**
 * Reply of a VIP feedback submission, filled by fastjson.
 */
public class VipSubmitFeedbackBean {

    private String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
