/*
 * Adds a listener hook to NestedScrollView: every scroll change reported by the framework is
 * forwarded once with the current vertical offset. The listener is optional and replaced by each
 * setOnAnimationScrollListener call.
 */
package com.drasavan.kingbeans.manager;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;

/**
 * 滚动时把当前滚动距离（px）通知出去的 NestedScrollView，页面据此做标题栏/搜索栏的显隐动画。
 */
public class AnimationNestedScrollView extends NestedScrollView {

    /**
     * 滚动回调
     */
    public interface OnAnimationScrollChangeListener {
        /**
         * @param fraction 当前的纵向滚动距离（px）
         */
        void onScrollChanged(float fraction);
    }

    private OnAnimationScrollChangeListener listener;

    public AnimationNestedScrollView(Context context) {
        super(context);
    }

    public AnimationNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnimationNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnAnimationScrollListener(OnAnimationScrollChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Runs for every scroll step, so the listener should stay cheap.
     */
    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (listener != null) {
            // Passes getScrollY(), an absolute pixel offset such as 240.0, not a 0–1 ratio; the
            // horizontal values are ignored.
            listener.onScrollChanged(getScrollY());
        }
    }
}
