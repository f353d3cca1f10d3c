/*
 * Receives a registration result with the same token and user id pair as OnLoginListener, or an
 * error text.
 */
package com.drasavan.kingbeans.login.callback;

/**
 * @Description:注册接口回调
 */

public interface OnRegisterListener {
    void onRegisterSuccess(String token, String userId);
    void onRegisterError(String error);
}
