/*
 * Completed-list callbacks shaped like ICompletedFeedbackView, but carrying VipFbListBean data
 * instead of FeedbackListBean data.
 */
package com.drasavan.kingbeans.mine.module.feed_back.view;

import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.mine.module.feed_back.bean.VipFbListBean;

public interface IVipCFbView extends IBaseView {

    void completedFeedbackSuccess(VipFbListBean.DataBean result);

    void completedFeedbackError(String errorMsg);
}
