/*
 * Callbacks a contact-recommender screen implements to receive the contact list or its error, and
 * the result of saving the user's own Wx code.
 */
package com.drasavan.kingbeans.mine.module.contact_recommender.view;

import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.mine.module.contact_recommender.bean.MineContactListBean;

public interface IContactRecommenderView extends IBaseView {

    //返回联系人列表
    void initContactListSuccess(MineContactListBean mineContactList);

    void initContactListError(String msg);

    //设置自己的微信
    void saveMineWXSuccess(String msg);

    void saveMineWXError(String msg);

}
