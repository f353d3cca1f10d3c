/*
 * Success and error callbacks, each with a message, for saving the user's Wx code.
 */
package com.drasavan.kingbeans.mine.module.contact_recommender.view;

import com.drasavan.kingbeans.base.IBaseView;

public interface ISaveMineWxView extends IBaseView {

    //设置自己的微信
    void saveMineWXSuccess(String msg);

    void saveMineWXError(String msg);

}
