package com.drasavan.kingbeans.first_page.view;

import com.drasavan.kingbeans.base.IBaseView;

/**
 * Callbacks of the shop app download screen: content length and download progress. Errors arrive
 * as a message string.
 */
public interface IDownShopAppView extends IBaseView {
    void appContentLengthSuccess(Long appContentLength);

    void appContentLengthError(String msg);

    void downloadAppDownloading(long alreadyDownloadLength);

    void downloadAppSuccess(String string);

    void downloadAppError(String msg);
}
