package com.drasavan.kingbeans.base;

/**
 * 所有页面View接口的父接口：请求开始时显示加载框，结束时隐藏。
 */
public interface IBaseView {

    /**
     * 显示加载框
     */
    void showLoading();

    /**
     * 隐藏加载框
     */
    void hideLoading();
}
