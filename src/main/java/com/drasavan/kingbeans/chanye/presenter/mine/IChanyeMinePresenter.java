package com.drasavan.kingbeans.chanye.presenter.mine;

/**
 * 页面描述：产业模块
 *
 */
public interface IChanyeMinePresenter {
}
