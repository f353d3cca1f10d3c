package com.drasavan.kingbeans.car_lives.bean;

/**
 * Reply of addUserAddress: the saved address, in the same shape as the address list rows.
 */
public class AddUserPhoneBean {

    private int code;
    private String message;
    private AddUserAddressBean.DataBean data;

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

    public AddUserAddressBean.DataBean getData() {
        return data;
    }

    public void setData(AddUserAddressBean.DataBean data) {
        this.data = data;
    }
}
