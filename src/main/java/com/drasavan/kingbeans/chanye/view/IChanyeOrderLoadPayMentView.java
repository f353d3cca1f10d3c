package com.drasavan.kingbeans.chanye.view;

import com.drasavan.kingbeans.base.IBaseView;

/**
 * <p>
 * Description: 产业版----订单----下单选择支付方式
 * </p>
 */
public interface IChanyeOrderLoadPayMentView extends IBaseView {

}
