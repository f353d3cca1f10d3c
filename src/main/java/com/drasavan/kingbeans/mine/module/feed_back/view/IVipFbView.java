/*
 * Two pairs of success and error callbacks: one for putImgToOss, which yields a URL string, and
 * one for submitting feedback.
 */
package com.drasavan.kingbeans.mine.module.feed_back.view;

import com.drasavan.kingbeans.base.IBaseView;

public interface IVipFbView extends IBaseView {

    void putImgToOssSuccess(String videoUrl);

    void putImgToOssError(String errorMsg);

    void submitFeedbackSuccess(String result);

    void submitFeedbackError(String errorMsg);
}
