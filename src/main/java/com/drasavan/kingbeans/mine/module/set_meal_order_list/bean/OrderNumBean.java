/*
 * The class does not check how many entries arrive in data, so index access needs a size check,
 * and each entry must be parsed, for example "3" to 3, before any math.
 */
package com.drasavan.kingbeans.mine.module.set_meal_order_list.bean;

import java.util.List;

/**
 * Reply of /hdMaintain/getOrderCount: five counts as strings, filled by fastjson.
 */
public class OrderNumBean {

    private int code;
    private String message;
    private List<String> data;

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

    public List<String> getData() {
        return data;
    }

    public void setData(List<String> data) {
        this.data = data;
    }
}
