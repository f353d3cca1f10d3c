/*
 * Callbacks a view implements to receive system message data or an error text after loading is
 * hidden.
 */
package com.drasavan.kingbeans.mine.module.message_center.view;

import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.mine.bean.SystemMessageBean;

public interface ISystemMessageView extends IBaseView {

    void systemMessageSuccess(SystemMessageBean.DataBean response);

    void systemMessageError(String response);
}
