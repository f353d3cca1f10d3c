/*
 * Callbacks for submitting feedback: success passes the result string, failure the error message.
 */
package com.drasavan.kingbeans.mine.module.feed_back.view;

import com.drasavan.kingbeans.base.IBaseView;

public interface IFeedbackView extends IBaseView {

    void submitFeedbackSuccess(String result);

    void submitFeedbackError(String errorMsg);
}
