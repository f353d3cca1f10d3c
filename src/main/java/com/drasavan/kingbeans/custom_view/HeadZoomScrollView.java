/*
 * Turns a downward drag past the top of the scroll range into a resize of zoomView's layout params
 * instead of a scroll. onTouchEvent records where the drag reached the top and passes the damped
 * distance to setZoom. setZoom grows the height and width together and splits the extra width
 * across negative side margins. On release, restore animates the distance back to 0, and a
 * distance of 0 puts back the layout values captured when zooming first began.
 */
package com.drasavan.kingbeans.custom_view;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * 头部图片可下拉放大的 ScrollView：滚动到顶部后继续下拉，setZoomView 指定的头图按比例变大（下面的内容跟着下移），
 * 松手后回弹到原来大小。
 */
public class HeadZoomScrollView extends NestedScrollView {

    // 下拉距离折算成放大量的比例（阻尼）
    private static final float ZOOM_RATIO = 0.4f;
    // 最多放大到原高度的倍数
    private static final float MAX_ZOOM = 1.6f;
    /**
     * Milliseconds for the spring-back animation.
     */
    private static final long RESTORE_DURATION = 250;

    private View zoomView;
    /**
     * The measured size is captured at the first zoom; setZoomView resets it to 0, so a newly set
     * view is measured again.
     */
    private int zoomWidth;
    private int zoomHeight;
    /**
     * The raw layout width and height values, which can be MATCH_PARENT or WRAP_CONTENT, are
     * restored when the zoom returns to 0.
     */
    private int originalWidthParam;
    private int originalHeightParam;

    /**
     * True from the move at which the view reached the top until release or an upward push.
     */
    private boolean zooming;
    private float startY;
    private float currentZoom;
    private ValueAnimator restoreAnimator;

    public HeadZoomScrollView(@NonNull Context context) {
        super(context);
    }

    public HeadZoomScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /** 设置下拉时放大的头部 View */
    public void setZoomView(View zoomView) {
        this.zoomView = zoomView;
        zoomWidth = 0;
        zoomHeight = 0;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // With no zoom view, this behaves as a plain NestedScrollView.
        if (zoomView == null) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (!zooming) {
                    // A drag can start zooming only when the view is scrolled to the very top;
                    // otherwise it scrolls normally.
                    if (getScrollY() != 0) {
                        break;
                    }
                    // The size is read lazily because it is 0 before layout, and the original
                    // params are captured in the same pass.
                    if (zoomWidth <= 0 || zoomHeight <= 0) {
                        zoomWidth = zoomView.getWidth();
                        zoomHeight = zoomView.getHeight();
                        ViewGroup.LayoutParams lp = zoomView.getLayoutParams();
                        originalWidthParam = lp.width;
                        originalHeightParam = lp.height;
                    }
                    // If the view is still not laid out, nothing zooms and the event scrolls
                    // normally.
                    if (zoomWidth <= 0 || zoomHeight <= 0) {
                        break;
                    }
                    // 到顶了：记住起点，之后下拉的距离用于放大
                    zooming = true;
                    // startY is the first move seen at the top rather than the down position, so
                    // scrolling done before reaching the top does not count toward the zoom.
                    startY = ev.getY();
                    cancelRestore();
                }
                // The drag is damped: 100px of drag gives 40px of extra height.
                float distance = (ev.getY() - startY) * ZOOM_RATIO;
                if (distance < 0) {
                    // 往上推：还原头图，交给 ScrollView 正常滚动
                    setZoom(0);
                    zooming = false;
                    break;
                }
                setZoom(distance);
                // Consuming the move stops the ScrollView from also scrolling the content.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (zooming) {
                    zooming = false;
                    restore();
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    // 高度增加 distance，宽度按比例增加，左右对称超出
    private void setZoom(float distance) {
        // Growth is capped at 0.6 of the original height: a 200px header grows by at most 120px,
        // to 320px.
        float maxDistance = zoomHeight * (MAX_ZOOM - 1f);
        currentZoom = Math.max(0f, Math.min(distance, maxDistance));
        ViewGroup.LayoutParams lp = zoomView.getLayoutParams();
        // An exact zero restores the original params and clears the side margins.
        if (currentZoom == 0f) {
            lp.width = originalWidthParam;
            lp.height = originalHeightParam;
            if (lp instanceof MarginLayoutParams) {
                ((MarginLayoutParams) lp).leftMargin = 0;
                ((MarginLayoutParams) lp).rightMargin = 0;
            }
        } else {
            int newHeight = (int) (zoomHeight + currentZoom);
            // The width keeps the aspect ratio: a 360x200 header zoomed by 50 becomes 450x250,
            // with side margins of -45.
            int newWidth = (int) ((float) zoomWidth * newHeight / zoomHeight);
            lp.width = newWidth;
            lp.height = newHeight;
            if (lp instanceof MarginLayoutParams) {
                int side = -(newWidth - zoomWidth) / 2;
                ((MarginLayoutParams) lp).leftMargin = side;
                ((MarginLayoutParams) lp).rightMargin = side;
            }
        }
        // setLayoutParams requests a new layout, so the content below moves down with the header.
        zoomView.setLayoutParams(lp);
    }

    // 松手回弹
    private void restore() {
        // Any running spring-back is cancelled so two animations never drive setZoom at once.
        cancelRestore();
        if (currentZoom <= 0f) {
            setZoom(0);
            return;
        }
        // The last animation frame calls setZoom(0), which puts back the original layout values.
        restoreAnimator = ValueAnimator.ofFloat(currentZoom, 0f);
        restoreAnimator.setDuration(RESTORE_DURATION);
        restoreAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setZoom((Float) animation.getAnimatedValue());
            }
        });
        restoreAnimator.start();
    }

    private void cancelRestore() {
        if (restoreAnimator != null) {
            restoreAnimator.cancel();
            restoreAnimator = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelling on detach stops animation updates from resizing a view that is no longer
        // attached.
        cancelRestore();
        super.onDetachedFromWindow();
    }
}
