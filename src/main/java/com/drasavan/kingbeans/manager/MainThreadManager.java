/*
 * Moves a callback from a worker thread onto the Android main thread. A worker thread stores its
 * callback with setOnSubThreadToMainThreadCallback, then calls subThreadToUIThread, which takes
 * the callback out and posts it to a Handler on the main Looper. The lazily created singleton
 * shares one Handler. The ThreadLocal keeps each calling thread's callback apart, so both calls
 * must come from the same thread, in that order.
 */
package com.drasavan.kingbeans.manager;

import android.os.Handler;
import android.os.Looper;

import com.drasavan.kingbeans.common.callback.OnSubThreadToMainThreadCallback;

/**
 * 把子线程里的处理切到主线程：先 setOnSubThreadToMainThreadCallback，再 subThreadToUIThread。
 * 回调按调用线程分别保存，多个网络线程同时使用也不会串。
 */
public class MainThreadManager {

    /**
     * volatile, so the double-checked locking in getInstance hands other threads a fully
     * constructed instance.
     */
    private static volatile MainThreadManager mainThreadManager;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private final ThreadLocal<OnSubThreadToMainThreadCallback> callback = new ThreadLocal<>();

    private MainThreadManager() {
    }

    public static MainThreadManager getInstance() {
        if (mainThreadManager == null) {
            synchronized (MainThreadManager.class) {
                if (mainThreadManager == null) {
                    mainThreadManager = new MainThreadManager();
                }
            }
        }
        return mainThreadManager;
    }

    /**
     * 设置本线程接下来要切到主线程执行的回调
     */
    public void setOnSubThreadToMainThreadCallback(OnSubThreadToMainThreadCallback onSubThreadToMainThreadCallback) {
        callback.set(onSubThreadToMainThreadCallback);
    }

    /**
     * 在主线程执行本线程设置的回调（执行一次后清掉）
     */
    public void subThreadToUIThread() {
        final OnSubThreadToMainThreadCallback current = callback.get();
        // Removed before posting, so each stored callback runs at most once and the thread stops
        // holding it; a second call without a new set returns without posting anything.
        callback.remove();
        if (current == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                current.onSuccess();
            }
        });
    }
}
