/*
 * Holds a status code, a message and a list of MineCarBean.DataBean entries, with plain getters
 * and setters; it declares no nested type of its own and reuses that one for its elements.
 */
package com.drasavan.kingbeans.car_lives.bean;

import java.util.List;

/**
 * Reply of getMineCarsStayle: the user's cars.
 */
public class MineCarListBean {

    private int code;
    private String message;
    private List<MineCarBean.DataBean> data;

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

    public List<MineCarBean.DataBean> getData() {
        return data;
    }

    public void setData(List<MineCarBean.DataBean> data) {
        this.data = data;
    }
}
