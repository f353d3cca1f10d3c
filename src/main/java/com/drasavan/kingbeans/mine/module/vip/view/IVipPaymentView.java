/*
 * Declares payment callbacks: one signalling loading, then a success or an error, each carrying a
 * string.
 */
package com.drasavan.kingbeans.mine.module.vip.view;

import com.drasavan.kingbeans.base.IBaseView;

public interface IVipPaymentView extends IBaseView {
    void pamentLoading();

    void paymentSuccess(String result);

    void paymentError(String errorStr);
}
