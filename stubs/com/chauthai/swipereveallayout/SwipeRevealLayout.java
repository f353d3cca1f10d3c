// Stand-in for SwipeRevealLayout (com.chauthai.swipereveallayout, library not served): two children, the first
// is the menu behind, the second the main view on top. Dragging the main view sideways reveals the menu.
// The drag side comes from the layout's dragEdge attribute ("left"/1 or "right"/2; right when absent).
package com.chauthai.swipereveallayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * The menu stays still and only the main view slides over it by translationX, which imitates the
 * library's normal mode; its same_level mode, where the menu moves along with the main view, has
 * no counterpart here.
 */
public class SwipeRevealLayout extends ViewGroup {

    private boolean mDragFromRight = true;
    private boolean mOpened = false;
    private final int mTouchSlop;
    private float mDownX;
    private float mDownY;
    private float mStartTranslation;
    private boolean mDragging;
    private OnStateChangeListener mStateListener;

    public SwipeRevealLayout(Context context) {
        this(context, null);
    }

    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                if ("dragEdge".equals(attrs.getAttributeName(i))) {
                    String value = attrs.getAttributeValue(i);
                    // Only the left and right edges are handled here. Any other dragEdge value,
                    // including top or bottom, makes this layout drag from the right, while the
                    // library also supports those vertical edges.
                    mDragFromRight = !("left".equalsIgnoreCase(value) || "1".equals(value));
                }
            }
        }
    }

    /** 打开/关闭状态变化时通知 ViewBinderHelper */
    interface OnStateChangeListener {
        void onStateChanged(SwipeRevealLayout layout, boolean opened);
    }

    void setStateChangeListener(OnStateChangeListener listener) {
        mStateListener = listener;
    }

    void open(boolean animation) {
        setOpened(true, animation);
    }

    void close(boolean animation) {
        setOpened(false, animation);
    }

    private View getMainView() {
        return getChildCount() > 1 ? getChildAt(1) : (getChildCount() == 1 ? getChildAt(0) : null);
    }

    private int getMenuWidth() {
        return getChildCount() > 1 ? getChildAt(0).getMeasuredWidth() : 0;
    }

    private float openTranslation() {
        return mDragFromRight ? -getMenuWidth() : getMenuWidth();
    }

    private void setOpened(boolean opened, boolean animation) {
        View main = getMainView();
        if (main != null) {
            float target = opened ? openTranslation() : 0;
            main.animate().cancel();
            if (animation) {
                main.animate().translationX(target).setDuration(200).start();
            } else {
                main.setTranslationX(target);
            }
        }
        if (mOpened != opened) {
            mOpened = opened;
            if (mStateListener != null) {
                mStateListener.onStateChanged(this, opened);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            width = Math.max(width, child.getMeasuredWidth());
            height = Math.max(height, child.getMeasuredHeight());
        }
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
        // 菜单与主视图同高
        int exactHeight = MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int childWidth = i == getChildCount() - 1 && getChildCount() > 1
                    ? MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(child.getMeasuredWidth(), MeasureSpec.EXACTLY);
            child.measure(childWidth, exactHeight);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        if (getChildCount() > 1) {
            View menu = getChildAt(0);
            int menuWidth = menu.getMeasuredWidth();
            if (mDragFromRight) {
                menu.layout(width - menuWidth, 0, width, height);
            } else {
                menu.layout(0, 0, menuWidth, height);
            }
        }
        View main = getMainView();
        if (main != null) {
            main.layout(0, 0, width, height);
            main.setTranslationX(mOpened ? openTranslation() : 0);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mDragging = false;
                View main = getMainView();
                mStartTranslation = main == null ? 0 : main.getTranslationX();
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - mDownX;
                float dy = ev.getY() - mDownY;
                if (Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(dy) && getChildCount() > 1) {
                    mDragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        View main = getMainView();
        if (main == null) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging && Math.abs(event.getX() - mDownX) > mTouchSlop && getChildCount() > 1) {
                    mDragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (mDragging) {
                    float open = openTranslation();
                    float x = mStartTranslation + event.getX() - mDownX;
                    main.setTranslationX(open < 0 ? Math.max(open, Math.min(0, x)) : Math.min(open, Math.max(0, x)));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    float open = openTranslation();
                    setOpened(open != 0 && Math.abs(main.getTranslationX()) > Math.abs(open) / 2f, true);
                    mDragging = false;
                }
                return true;
            default:
                return true;
        }
    }
}
