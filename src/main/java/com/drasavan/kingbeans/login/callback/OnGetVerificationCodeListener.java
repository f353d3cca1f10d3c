/*
 * Receives the result of a verification code request as a success message or an error string.
 */
package com.drasavan.kingbeans.login.callback;

/**
 * @Description:获取验证码接口回调
 */

public interface OnGetVerificationCodeListener {
    void onGetVerificationCodeSuccess(String msg);
    void onGetVerificationCodeError(String error);
}
