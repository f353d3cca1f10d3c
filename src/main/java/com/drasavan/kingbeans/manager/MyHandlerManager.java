/*
 * Singleton Handler that, on any message, schedules a listener callback one second later as long
 * as the held context has not been collected. The context is kept through a WeakReference and the
 * listener in a static field. Only the constructor taking a listener sets handlerListener and
 * builds mRunnable. Only the first getInstance call builds the instance, so listeners passed later
 * are ignored. remove cancels a pending callback.
 */
package com.drasavan.kingbeans.manager;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * 处理Handler造成的内存泄漏
 */
public class MyHandlerManager extends Handler {

    private static volatile MyHandlerManager handlerManager;

    private static HandlerListener handlerListener;

    public interface HandlerListener{
        void onListener();
    }

    private final WeakReference<Context> mActivity;

    private Runnable mRunnable;

    private MyHandlerManager(Context activity,HandlerListener listener){
        mActivity = new WeakReference<Context>(activity);
        handlerListener = listener;
        initRunnable();
    }

    public static MyHandlerManager getInstance(Context activity,HandlerListener listener){
        if (handlerManager == null){
            synchronized (MyHandlerManager.class){
                if (handlerManager == null){
                    handlerManager = new MyHandlerManager(activity,listener);
                }
            }
        }
        return handlerManager;
    }

    /**
     * This constructor leaves handlerListener unset and mRunnable null, so an instance built here
     * schedules nothing in handleMessage.
     */
    private MyHandlerManager(Context activity){
        mActivity = new WeakReference<>(activity);
    }

    public static MyHandlerManager getInstance(Context activity){
        if(handlerManager == null){
            synchronized (MyHandlerManager.class){
                if (null == handlerManager){
                    handlerManager = new MyHandlerManager(activity);
                }
            }
        }
        return handlerManager;
    }

    @Override
    public void handleMessage(Message msg) {
        final Context activity = mActivity.get();
        if (activity != null){
            if (handlerListener != null){
                // Each message posts another delayed run, so several messages within one second
                // queue several callbacks.
                postDelayed(mRunnable,1000);
            }

        }
        super.handleMessage(msg);
    }

    public void initRunnable(){
        mRunnable = new Runnable() {
            @Override
            public void run() {
                if (handlerListener != null){
                    handlerListener.onListener();
                }
            }
        };
    }

    public void remove(){
        removeCallbacks(mRunnable);
    }
}
