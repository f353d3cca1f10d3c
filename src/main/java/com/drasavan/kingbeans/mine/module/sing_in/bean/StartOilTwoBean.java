package com.drasavan.kingbeans.mine.module.sing_in.bean;

/**
 * Reply of starting the oil refining. No field is read by the app (the model checks the
 * code through BaseResponse); code and message are the reply's standard keys.
 */
public class StartOilTwoBean {

    private int code;
    private String message;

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
}
