/*
 * Callbacks for two requests: the address-list pair returns a PintuanOrderContentBean, and the
 * payment pair returns a PaymentPintuanBean. Each failure arrives as a message string.
 */
package com.drasavan.kingbeans.pingtuan.view;

import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.pingtuan.bean.PaymentPintuanBean;
import com.drasavan.kingbeans.pingtuan.bean.PintuanOrderContentBean;

public interface IPintuanSetOrderView extends IBaseView {
    void getMineAddressListSuccess(PintuanOrderContentBean resultBean);

    void getMineAddressListError(String message);


    void paymentPintuanSuccess(PaymentPintuanBean resultBean);

    void paymentPintuanError(String message);
}
