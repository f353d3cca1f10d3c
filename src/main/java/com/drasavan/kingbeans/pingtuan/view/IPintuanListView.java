/*
 * Result callbacks for a list request: a PintuanListBean on success, or a message string on
 * failure.
 */
package com.drasavan.kingbeans.pingtuan.view;

import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.pingtuan.bean.PintuanListBean;

public interface IPintuanListView extends IBaseView {
    void getPintuanListSuccess(PintuanListBean resultBean);

    void getPintuanListError(String message);
}
