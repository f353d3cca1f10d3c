/*
 * Callbacks for a version check, an app download with an extra progress callback taking a long,
 * and an app content length query. These are the same members as ISettingView without its logout
 * pair.
 */
package com.drasavan.kingbeans.mine.view;

import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.mine.bean.VersionUpdateBean;

public interface IVersionUpdateView extends IBaseView {
    void versionUpdateSuccess(VersionUpdateBean.DataBean dataBean);
    void versionUpdateError(String message);
    void downloadAppSuccess(String version);
    void downloadAppError(String message);
    void downloadAppDownloading(long progress);
    void appContentLengthSuccess(Long aLong);
    void appContentLengthError(String message);
}
