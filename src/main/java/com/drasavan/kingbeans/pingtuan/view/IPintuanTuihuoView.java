/*
 * Callbacks for a request answered with a PintuanTuihuoBean on success, or with a message string
 * on failure.
 */
package com.drasavan.kingbeans.pingtuan.view;

import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.pingtuan.bean.PintuanTuihuoBean;

public interface IPintuanTuihuoView extends IBaseView {

    void pintuanTuihuoSuccess(PintuanTuihuoBean resultBean);

    void pintuanTuihuoError(String message);
}
