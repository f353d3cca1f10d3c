package com.drasavan.kingbeans.chanye.view;

import com.drasavan.kingbeans.base.IBaseView;

/**
 * <p>
 * Description: 产业版-----个人----已完成订单页面
 * </p>
 */
public interface IChanyeOrderOverView extends IBaseView {

}
