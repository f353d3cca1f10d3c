package com.drasavan.kingbeans.chanye.presenter.address;

/**
 * 页面描述：产业模块
 *
 */
public interface IChanyeAddressPresenter {
}
