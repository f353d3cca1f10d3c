/*
 * Callbacks a view implements to receive the results of two requests: editing the Alipay account
 * details and reloading the user's data. Each request has one success method and one error method.
 */
package com.drasavan.kingbeans.mine.module.alipay_account.view;

import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.login.bean.UserBean;
import com.drasavan.kingbeans.mine.module.alipay_account.bean.UpdateAlipayAccountBean;

public interface IUpdateAlipayAccountView extends IBaseView {

	/**
	 * 编辑支付宝信息成功
	 * @param bean
	 */
	void updateAlipayAccountSuccess(UpdateAlipayAccountBean.DataBean bean);

	/**
	 * 编辑支付宝信息失败
	 * @param errorStr
	 */
	void updateAlipayAccountError(String errorStr);

	/**
	 * 重新加载用户信息成功
	 * @param bean
	 */
	void queryUserDataSuccess(UserBean bean);

	/**
	 * 重新加载用户信息，失败
	 * @param errorStr
	 */
	void queryUserDataError(String errorStr);
}
