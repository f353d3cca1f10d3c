package com.drasavan.kingbeans.mine.module.alipay_account.view;

import com.drasavan.kingbeans.base.IBaseView;

public interface IPaymentView extends IBaseView {

	/**
	 * 支付成功
	 * @param sucessStr
	 */
	void paymentSuccess(String sucessStr);

	/**
	 * 支付失败
	 * @param errorStr
	 */
	void paymentError(String errorStr);
}
