/*
 * Uses the same method names as OnChangePasswordListener, so one class can implement both
 * interfaces with a single pair of methods.
 */
package com.drasavan.kingbeans.login.callback;

/**
 * @Description:忘记密码接口回调
 */

public interface OnForgetPasswordListener {

    void onChangePasswordSuccess(String msg);
    void onChangePasswordError(String error);

}
