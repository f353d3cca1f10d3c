/*
 * Lazy pager for bottom-button tabs. It ignores touch, so pages change only through
 * setCurrentItem, and setCurrentItem(int) jumps without animation. Because of that, the IDLE check
 * in LazyViewPager.onPageSelected posts the load straight away.
 */
package com.drasavan.kingbeans.custom_view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 首页三个 Tab 用的懒加载 ViewPager：不能左右滑动，只能由底部按钮 setCurrentItem 切换，切换无滑动动画。
 */
public class MineLazyViewPager extends LazyViewPager {

    public MineLazyViewPager(@NonNull Context context) {
        super(context);
    }

    public MineLazyViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Returning false keeps all touches with the page content.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // 不拦截，触摸事件交给页面里的子 View
        return false;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // 不响应滑动
        return false;
    }

    @Override
    public void setCurrentItem(int item) {
        // Goes through LazyViewPager.setCurrentItem(int, boolean), so the target is marked loaded
        // first.
        super.setCurrentItem(item, false);
    }
}
