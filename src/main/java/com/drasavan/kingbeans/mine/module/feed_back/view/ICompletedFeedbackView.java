/*
 * Callbacks for a completed-feedback list request: success delivers the parsed list data, failure
 * delivers an error message.
 */
package com.drasavan.kingbeans.mine.module.feed_back.view;

import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.mine.module.feed_back.bean.FeedbackListBean;

public interface ICompletedFeedbackView extends IBaseView {

    void completedFeedbackSuccess(FeedbackListBean.DataBean result);

    void completedFeedbackError(String errorMsg);
}
