package com.drasavan.kingbeans.chanye.view;

import com.drasavan.kingbeans.base.IBaseView;

/**
 * <p>
 * Description: 产业版----下单页面
 * </p>
 */
public interface IChanyeOrderLoadMakeView extends IBaseView {

}
