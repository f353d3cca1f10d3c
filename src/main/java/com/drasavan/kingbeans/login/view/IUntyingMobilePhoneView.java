/*
 * Callbacks for three requests: loading the user's data, untying the phone and requesting a
 * verification code. Each reports a result on success or a message on error.
 */
package com.drasavan.kingbeans.login.view;

import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.login.bean.UserBean;

public interface IUntyingMobilePhoneView extends IBaseView {
    void personalDataSuccess(UserBean userBean);

    void personalDataError(String msg);

    void untyingMobilePhoneSuccess(String data);

    void untyingMobilePhoneError(String msg);

    void getVerificationCodeSuccess(String data);

    void getVerificationCodeError(String msg);
}
