/*
 * Callbacks for loading the processing-feedback list, which receive either the parsed
 * FeedbackListBean data or an error message.
 */
package com.drasavan.kingbeans.mine.module.feed_back.view;

import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.mine.module.feed_back.bean.FeedbackListBean;

public interface IProcessingFeedbackView extends IBaseView {

    void processingFeedbackSuccess(FeedbackListBean.DataBean result);

    void processingFeedbackError(String errorMsg);
}
