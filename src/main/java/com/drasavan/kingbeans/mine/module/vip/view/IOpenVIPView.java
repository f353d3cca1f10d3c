/*
 * Declares the callbacks a screen receives for opening VIP: a success and an error for loading
 * card style data, and for each of buyer and seller membership purchases, with the purchase
 * successes carrying payment data.
 */
package com.drasavan.kingbeans.mine.module.vip.view;

import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.common.bean.AlipayPaymentBean;
import com.drasavan.kingbeans.mine.module.vip.bean.VipMessageBean;

/**
 * 开通VIP的View
 */
public interface IOpenVIPView extends IBaseView {

    void vipCardStyleSuccess(VipMessageBean messageBean);

    void vipCardStyleError(String msg);

    void buyerMemberSuccess(AlipayPaymentBean.DataBean msg);

    void buyerMemberError(String msg);

    void sellerMemberSuccess(AlipayPaymentBean.DataBean msg);

    void sellerMemberError(String msg);
}
