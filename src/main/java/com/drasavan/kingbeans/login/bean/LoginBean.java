package com.drasavan.kingbeans.login.bean;

/**
 * Reply of login: the logged-in user.
 */
public class LoginBean {

    private UserBean data;

    public UserBean getData() {
        return data;
    }

    public void setData(UserBean data) {
        this.data = data;
    }
}
