/*
 * Scrolls the list continuously by reposting a Runnable every 16 ms, and each run scrolls 2 px on
 * both axes. Two flags share control: canRun records that start() was called, and running records
 * that the task is currently scheduled. Touches and attach/detach change only running and leave
 * canRun alone, so scrolling resumes after a touch is released or the view is reattached.
 */
package com.drasavan.kingbeans.custom_view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 自动滚动的 RecyclerView（跑马灯列表）：start() 后每帧向前滚 2px，stop() 停止。
 * 手指按住时暂停，松开后继续。适配器返回很大的 getItemCount 时可以无限滚动。
 */
public class AutoPollRecyclerView extends RecyclerView {

    private static final long TIME_AUTO_POLL = 16;
    private static final int SCROLL_STEP = 2;

    // 是否处于自动滚动中
    private boolean running;
    // 是否允许自动滚动（start 之后为 true，stop 之后为 false）
    private boolean canRun;

    private final Runnable autoPollTask = new Runnable() {
        @Override
        public void run() {
            // The task reposts itself only while both flags are set, so a run that was already
            // queued when stop() was called does nothing and ends the loop.
            if (running && canRun) {
                scrollBy(SCROLL_STEP, SCROLL_STEP);
                postDelayed(this, TIME_AUTO_POLL);
            }
        }
    };

    public AutoPollRecyclerView(@NonNull Context context) {
        super(context);
    }

    public AutoPollRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /** 开始自动滚动 */
    public void start() {
        if (running) {
            // Clearing any pending task first keeps start() from leaving two copies of the task
            // posted, which would double the scroll speed.
            stop();
        }
        canRun = true;
        running = true;
        postDelayed(autoPollTask, TIME_AUTO_POLL);
    }

    /** 停止自动滚动 */
    public void stop() {
        running = false;
        canRun = false;
        removeCallbacks(autoPollTask);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Pressing pauses scrolling but keeps canRun, so releasing can resume it.
                if (running) {
                    running = false;
                    removeCallbacks(autoPollTask);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_OUTSIDE:
                // Resumes only if start() was called and the task is not already scheduled, so a
                // second copy is never posted.
                if (canRun && !running) {
                    running = true;
                    postDelayed(autoPollTask, TIME_AUTO_POLL);
                }
                break;
            default:
                break;
        }
        // Every event still reaches RecyclerView, so manual dragging and flinging keep working.
        return super.onTouchEvent(e);
    }

    @Override
    protected void onDetachedFromWindow() {
        // canRun is kept on detach, so onAttachedToWindow can restart scrolling.
        removeCallbacks(autoPollTask);
        running = false;
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (canRun && !running) {
            running = true;
            postDelayed(autoPollTask, TIME_AUTO_POLL);
        }
    }
}
