/*
 * Callbacks reporting the outcome of registration and of verification-code requests, as a result
 * string or an error message.
 */
package com.drasavan.kingbeans.login.view;

import com.drasavan.kingbeans.base.IBaseView;

public interface IRegisterView extends IBaseView{
    void registerSuccess(String s);

    void registerError(String msg);

    void getVerificationCodeSuccess(String s);

    void getVerificationCodeError(String msg);

}
