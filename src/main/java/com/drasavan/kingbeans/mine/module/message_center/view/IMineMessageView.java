/*
 * Callbacks a view implements to receive the user's message data or an error text from the
 * presenter.
 */
package com.drasavan.kingbeans.mine.module.message_center.view;

import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.mine.bean.MineMessageBean;

public interface IMineMessageView extends IBaseView {

    void mineMessageSuccess(MineMessageBean.DataBean response);

    void mineMessageError(String response);
}
