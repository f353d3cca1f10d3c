// Stand-in for SmartRefreshLayout 1.x (library not served): a container around one content view. Pull down at the
// top to refresh, pull up at the bottom to load more; autoRefresh()/finish*() drive the same states from code.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private static final int STATE_NONE = 0;
    private static final int STATE_PULL_DOWN = 1;
    private static final int STATE_PULL_UP = 2;
    private static final int STATE_REFRESHING = 3;
    private static final int STATE_LOADING = 4;

    private int mState = STATE_NONE;
    private boolean mEnableRefresh = true;
    private boolean mEnableLoadMore = true;
    private boolean mNoMoreData = false;
    private OnRefreshLoadMoreListener mListener;

    private final int mTouchSlop;
    private final int mTriggerHeight;
    private float mDownY;
    private float mOffset;
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        float density = context.getResources().getDisplayMetrics().density;
        mTriggerHeight = (int) (60 * density);
        mTextPaint.setColor(0xFF666666);
        mTextPaint.setTextSize(14 * density);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        setWillNotDraw(false);
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        mEnableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        mListener = listener;
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        return finishRefresh(0);
    }

    @Override
    public RefreshLayout finishRefresh(int delayed) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mState == STATE_REFRESHING) {
                    mNoMoreData = false;
                    reset();
                }
            }
        }, Math.max(0, delayed));
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        return finishLoadMore(0);
    }

    @Override
    public RefreshLayout finishLoadMore(int delayed) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mState == STATE_LOADING) {
                    reset();
                }
            }
        }, Math.max(0, delayed));
        return this;
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        mNoMoreData = true;
        return finishLoadMore(0);
    }

    @Override
    public boolean autoRefresh() {
        return autoRefresh(0);
    }

    @Override
    public boolean autoRefresh(int delayed) {
        if (mState != STATE_NONE || !mEnableRefresh) {
            return false;
        }
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mState == STATE_NONE) {
                    startRefresh();
                }
            }
        }, Math.max(0, delayed));
        return true;
    }

    private View getContent() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    private void startRefresh() {
        mState = STATE_REFRESHING;
        moveContent(mTriggerHeight, true);
        if (mListener != null) {
            mListener.onRefresh(this);
        } else {
            finishRefresh(1000);
        }
    }

    private void startLoadMore() {
        mState = STATE_LOADING;
        moveContent(-mTriggerHeight, true);
        if (mListener != null) {
            mListener.onLoadMore(this);
        } else {
            finishLoadMore(1000);
        }
    }

    private void reset() {
        mState = STATE_NONE;
        moveContent(0, true);
    }

    private void moveContent(float offset, boolean animate) {
        mOffset = offset;
        View content = getContent();
        if (content != null) {
            content.animate().cancel();
            if (animate) {
                content.animate().translationY(offset).setDuration(200).start();
            } else {
                content.setTranslationY(offset);
            }
        }
        invalidate();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View content = getContent();
        if (content == null || mState == STATE_REFRESHING || mState == STATE_LOADING) {
            return super.onInterceptTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mState = STATE_NONE;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mDownY;
                if (dy > mTouchSlop && mEnableRefresh && !content.canScrollVertically(-1)) {
                    mState = STATE_PULL_DOWN;
                    mDownY = ev.getY();
                    return true;
                }
                // Loading more starts here only after a pull up past the trigger height, unlike
                // SmartRefreshLayout, which by default also starts it on its own when the content
                // scrolls to its end.
                if (dy < -mTouchSlop && mEnableLoadMore && !mNoMoreData && !content.canScrollVertically(1)) {
                    mState = STATE_PULL_UP;
                    mDownY = ev.getY();
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mState != STATE_PULL_DOWN && mState != STATE_PULL_UP) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                float offset = (event.getY() - mDownY) / 2f;
                if (mState == STATE_PULL_DOWN) {
                    offset = Math.max(0, Math.min(offset, mTriggerHeight * 2));
                } else {
                    offset = Math.min(0, Math.max(offset, -mTriggerHeight * 2));
                }
                moveContent(offset, false);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean trigger = Math.abs(mOffset) >= mTriggerHeight && event.getActionMasked() == MotionEvent.ACTION_UP;
                if (trigger && mState == STATE_PULL_DOWN) {
                    startRefresh();
                } else if (trigger && mState == STATE_PULL_UP) {
                    startLoadMore();
                } else {
                    reset();
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The hints are plain text drawn on the canvas here, unlike SmartRefreshLayout, which
        // shows header and footer views that move with the content.
        super.dispatchDraw(canvas);
        if (mOffset > 0) {
            String text = mState == STATE_REFRESHING ? "正在刷新..."
                    : (mOffset >= mTriggerHeight ? "释放立即刷新" : "下拉可以刷新");
            canvas.drawText(text, getWidth() / 2f, mOffset / 2f + mTextPaint.getTextSize() / 3f, mTextPaint);
        } else if (mOffset < 0) {
            String text = mState == STATE_LOADING ? "正在加载..."
                    : (-mOffset >= mTriggerHeight ? "释放立即加载" : "上拉加载更多");
            canvas.drawText(text, getWidth() / 2f, getHeight() + mOffset / 2f + mTextPaint.getTextSize() / 3f, mTextPaint);
        }
    }
}
