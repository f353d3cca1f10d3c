/*
 * Callbacks reporting whether sending a reply succeeded or failed, each with a message.
 */
package com.drasavan.kingbeans.mine.module.contact_recommender.view;

import com.drasavan.kingbeans.base.IBaseView;

public interface IRecemmenderReplyView extends IBaseView {

    //回复信息
    void repalySuccess(String msg);

    void repalyError(String msg);

}
