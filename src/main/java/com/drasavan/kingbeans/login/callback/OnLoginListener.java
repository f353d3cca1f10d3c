/*
 * Receives a login result: the token and user id as strings on success, or an error text.
 */
package com.drasavan.kingbeans.login.callback;

public interface OnLoginListener {
    void onLoginSuccess(String token, String userId);
    void onLoginError(String error);
}
