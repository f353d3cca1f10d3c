/*
 * Processing-list callbacks that use VipFbListBean data: success gets the parsed data, failure
 * gets an error message.
 */
package com.drasavan.kingbeans.mine.module.feed_back.view;

import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.mine.module.feed_back.bean.VipFbListBean;

public interface IVipPfView extends IBaseView {

    void processingFeedbackSuccess(VipFbListBean.DataBean result);

    void processingFeedbackError(String errorMsg);

}
