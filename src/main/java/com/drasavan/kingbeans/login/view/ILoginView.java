/*
 * Callbacks for login, user-data lookup, version check, app download, content-length lookup and
 * verification-code requests. Each request has a success method carrying its result and an error
 * method carrying a message. The download also reports intermediate values through a separate
 * method that takes a long.
 */
package com.drasavan.kingbeans.login.view;

import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.login.bean.UserBean;
import com.drasavan.kingbeans.mine.bean.VersionUpdateBean;

public interface ILoginView extends IBaseView {
    void loginSuccess(String s);

    void loginError(String msg);

    void queryUserDataSuccess(UserBean userDataBean);

    void queryUserDataError(String msg);

    void versionUpdateSuccess(VersionUpdateBean.DataBean data);

    void versionUpdateError(String msg);

    void downloadAppError(String msg);

    void downloadAppSuccess(String path);

    void downloadAppDownloading(long l);

    void getVerificationCodeSuccess(String s);

    void getVerificationCodeError(String msg);

    void appContentLengthError(String msg);

    void appContentLengthSuccess(Long contentLength);
}
