package com.drasavan.kingbeans.chanye.presenter.order_list;

/**
 * 页面描述：产业模块
 *
 */
public interface IChanyeOrderListPresenter {
}
