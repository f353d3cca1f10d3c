/*
 * Contract a presenter uses to push results back to the main screen. Every operation has one
 * success and one error method, and the download also reports progress through
 * downloadAppDownloading between its start and its success or error. Payload types differ per
 * call: some pass a nested DataBean, others the whole bean or a plain string.
 */
package com.drasavan.kingbeans.main.view;

import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.first_page.bean.MessageBean;
import com.drasavan.kingbeans.main.bean.ByTklBean;
import com.drasavan.kingbeans.main.bean.NewUserJiangliBean;
import com.drasavan.kingbeans.mine.bean.UserInfoBean;
import com.drasavan.kingbeans.mine.bean.VersionUpdateBean;

/**
 * Callbacks of the main screen: version update, download, notice, user info, share code and new-
 * user welfare. Errors arrive as a message string.
 */
public interface IMainView extends IBaseView {
    void versionUpdateSuccess(VersionUpdateBean.DataBean dataBean);

    void versionUpdateError(String error);

    /**
     * Boxed Long, so an implementation that unboxes it must allow for null.
     */
    void appContentLengthSuccess(Long appContentLength);

    void appContentLengthError(String error);

    void downloadAppSuccess(String success);

    /**
     * Carries a length, not a fraction; a view wanting a percentage can divide it by the value
     * from appContentLengthSuccess, e.g. 512000 / 1024000 gives 50%.
     */
    void downloadAppDownloading(long downloadedLength);

    void downloadAppError(String error);

    void getMessageSuccess(MessageBean.DataBean bean);

    void getMessageError(String error);

    void showDealsRulesSuccess(String success);

    void showDealsRulesError(String error);

    void userInfoSuccess(UserInfoBean bean);

    void userInfoError(String error);

    void byTklSuccess(ByTklBean bean);

    void byTklError(String error);

    void initNewUserJinagliSuccess(NewUserJiangliBean bean);

    void initNewUserJinagliError(String error);

    void getNewUserJinagliSuccess(String s);

    void getNewUserJinagliError(String error);
}
