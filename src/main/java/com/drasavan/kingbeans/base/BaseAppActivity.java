package com.drasavan.kingbeans.base;

/**
 * 不需要 Presenter 的普通页面的基类（网页、规则说明等），行为同 BaseActivity。
 */
public abstract class BaseAppActivity extends BaseActivity {
}
