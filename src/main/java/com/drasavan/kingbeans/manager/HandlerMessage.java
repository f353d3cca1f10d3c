package com.drasavan.kingbeans.manager;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * 主线程 Handler 的单例：网络回调用它切回主线程（post MyRunnable），页面用它收发消息
 * （sendMessage 后交给 setHandlerMessageCallBack 设置的回调）。
 */
public class HandlerMessage {

    private static volatile HandlerMessage handlerMessage;

    private static Handler mainHandler;

    private static HandlerMessageCallBack handlerMessageCallBack;

    /**
     * 收到消息的回调（主线程）
     */
    public interface HandlerMessageCallBack {
        void handlerMessage(Message msg);
    }

    /**
     * 投递到主线程执行的任务
     */
    public abstract static class MyRunnable implements Runnable {
    }

    private HandlerMessage() {
        createHandler();
    }

    public static HandlerMessage getInstance() {
        if (handlerMessage == null) {
            synchronized (HandlerMessage.class) {
                if (handlerMessage == null) {
                    handlerMessage = new HandlerMessage();
                }
            }
        }
        return handlerMessage;
    }

    /**
     * 主线程 Handler
     */
    public static Handler getMainHandler() {
        if (mainHandler == null) {
            createHandler();
        }
        return mainHandler;
    }

    /**
     * 同 getMainHandler
     */
    public static Handler getHandler() {
        return getMainHandler();
    }

    /**
     * 设置消息回调，后设置的页面替换前一个
     */
    public void setHandlerMessageCallBack(HandlerMessageCallBack callBack) {
        handlerMessageCallBack = callBack;
    }

    /**
     * 页面销毁时调用：去掉消息回调，之后到达的消息不再处理
     */
    public static void unInit() {
        handlerMessageCallBack = null;
    }

    private static synchronized void createHandler() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    HandlerMessageCallBack callBack = handlerMessageCallBack;
                    if (callBack != null) {
                        callBack.handlerMessage(msg);
                    }
                }
            };
        }
    }
}
