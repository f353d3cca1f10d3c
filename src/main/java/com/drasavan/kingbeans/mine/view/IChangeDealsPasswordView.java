/*
 * Success and error callbacks for three separate requests: changing the deals password, fetching a
 * verification code, and querying user data, which delivers the user info data bean.
 */
package com.drasavan.kingbeans.mine.view;

import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.mine.bean.UserInfoBean;

public interface IChangeDealsPasswordView extends IBaseView {

    void changeDealsPasswordSuccess(String content);

    void changeDealsPasswordError(String message);

    void getVerificationCodeSuccess(String content);

    void getVerificationCodeError(String message);

    void queryUserDataSuccess(UserInfoBean.DataBean dataBean);

    void queryUserDataError(String errorMessage);
}
