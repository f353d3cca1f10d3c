package com.drasavan.kingbeans.chanye.presenter.oreder;

/**
 * 页面描述：产业模块
 *
 */
public interface IChanyePresenter {
}
