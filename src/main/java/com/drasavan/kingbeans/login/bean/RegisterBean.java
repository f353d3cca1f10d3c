package com.drasavan.kingbeans.login.bean;

/**
 * Reply of register: the registered user.
 */
public class RegisterBean {

    private UserBean data;

    public UserBean getData() {
        return data;
    }

    public void setData(UserBean data) {
        this.data = data;
    }
}
