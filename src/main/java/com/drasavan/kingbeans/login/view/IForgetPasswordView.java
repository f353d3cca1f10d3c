/*
 * Callbacks that report success data or an error message for verification-code requests and for
 * password changes.
 */
package com.drasavan.kingbeans.login.view;

import com.drasavan.kingbeans.base.IBaseView;

public interface IForgetPasswordView extends IBaseView {
    void getVerificationCodeSuccess(String data);

    void getVerificationCodeError(String msg);

    void changePasswordSuccess(String data);

    void changePasswordError(String msg);
}
