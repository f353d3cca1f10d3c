/*
 * Popup-style pages: after the base onCreate sets up the page, the window gets a transparent
 * background and full-screen size. Both the opening and the closing transition are replaced with
 * none.
 */
package com.drasavan.kingbeans.base;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.ViewGroup;

/**
 * 弹窗样式的 MVP 页面基类：窗口背景透明、铺满屏幕，由布局自己画出遮罩和弹窗内容；打开和关闭不带切换动画。
 *
 * @param <V> 页面接口
 * @param <P> Presenter
 */
public abstract class BasePopupActivity<V extends IBaseView, P extends BasePresenter<V>> extends BaseMvpAppActivity<V, P> {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // overridePendingTransition takes effect only right after the start or finish call, which
        // is why finish calls it after super.finish().
        overridePendingTransition(0, 0);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }
}
