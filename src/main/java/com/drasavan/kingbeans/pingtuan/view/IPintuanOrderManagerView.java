/*
 * Callbacks for an order message request: a PintuanOrderMessageBean on success, otherwise an error
 * message string.
 */
package com.drasavan.kingbeans.pingtuan.view;

import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.pingtuan.bean.PintuanOrderMessageBean;

public interface IPintuanOrderManagerView extends IBaseView {
    void getOrderMessageSuccess(PintuanOrderMessageBean resultBean);

    void getOrderMessageError(String message);
}
