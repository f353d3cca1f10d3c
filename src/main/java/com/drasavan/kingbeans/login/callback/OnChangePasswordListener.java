/*
 * Reports a password change result: a success message or an error string.
 */
package com.drasavan.kingbeans.login.callback;

/**
 * @Description:修改密码接口回调
 */

public interface OnChangePasswordListener {
    void onChangePasswordSuccess(String msg);
    void onChangePasswordError(String error);
}
