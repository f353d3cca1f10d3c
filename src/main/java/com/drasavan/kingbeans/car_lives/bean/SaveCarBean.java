/*
 * Holds the code, message and saved car of one reply; the car reuses MineCarBean.DataBean, so any
 * change to that class changes what this reply carries. There is no logic beyond getters and
 * setters.
 */
package com.drasavan.kingbeans.car_lives.bean;

/**
 * Reply of saveCarsStyleBrand: the saved car.
 */
public class SaveCarBean {

    private int code;
    private String message;
    private MineCarBean.DataBean data;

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

    public MineCarBean.DataBean getData() {
        return data;
    }

    public void setData(MineCarBean.DataBean data) {
        this.data = data;
    }
}
