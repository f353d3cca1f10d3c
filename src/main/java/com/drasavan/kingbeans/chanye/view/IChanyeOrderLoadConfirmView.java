package com.drasavan.kingbeans.chanye.view;

import com.drasavan.kingbeans.base.IBaseView;

/**
 * <p>
 * Description: 产业版---支付成功
 * </p>
 */
public interface IChanyeOrderLoadConfirmView extends IBaseView {

}
