/*
 * Callbacks delivering the reply list or its error, and the result of contacting the recommender;
 * each failure arrives as a message string.
 */
package com.drasavan.kingbeans.mine.module.contact_recommender.view;

import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.mine.module.contact_recommender.bean.MineReplyListBean;

public interface IRecommenderMessageView extends IBaseView {

    //返回回复列表
    void initReplyListSuccess(MineReplyListBean mineReplyList);

    void initReplyListError(String msg);

    //联系推荐人
    void commitContactSuccess(String msg);

    void commitContactError(String msg);

}
