package com.drasavan.kingbeans.chanye.view;

import com.drasavan.kingbeans.base.IBaseView;

/**
 * <p>
 * Description: 产业版----个人--订单详情----全部订单
 * </p>
 */
public interface IChanyeOrderAllView extends IBaseView {

}
