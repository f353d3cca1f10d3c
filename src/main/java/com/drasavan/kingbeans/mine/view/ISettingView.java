/*
 * Callbacks for version checks, app download, logout and the app content length query, each with
 * success and error members. The download also has a third callback that reports progress as a
 * long.
 */
package com.drasavan.kingbeans.mine.view;

import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.mine.bean.VersionUpdateBean;

public interface ISettingView extends IBaseView {

    void versionUpdateSuccess(VersionUpdateBean.DataBean dataBean);
    void versionUpdateError(String message);
    void downloadAppSuccess(String version);
    void downloadAppError(String message);
    void downloadAppDownloading(long progress);

    void logoutSuccess(String content);
    void logoutError(String message);

    void appContentLengthSuccess(Long aLong);
    void appContentLengthError(String message);
}
