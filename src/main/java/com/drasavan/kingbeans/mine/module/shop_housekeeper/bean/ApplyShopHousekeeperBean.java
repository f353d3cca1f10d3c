package com.drasavan.kingbeans.mine.module.shop_housekeeper.bean;

/**
 * Reply of a shop keeper application, filled by fastjson.
 */
public class ApplyShopHousekeeperBean {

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
