package com.drasavan.kingbeans.manager;

import android.util.Log;

/**
 * 全局未捕获异常：先记录日志，再交给原来的处理器（系统默认处理器会结束进程）。
 */
public class ExceptionHelper implements Thread.UncaughtExceptionHandler {

    private static final String TAG = "ExceptionHelper";

    private static volatile ExceptionHelper exceptionHelper;

    private Thread.UncaughtExceptionHandler defaultHandler;

    private ExceptionHelper() {
    }

    public static ExceptionHelper getInstance() {
        if (exceptionHelper == null) {
            synchronized (ExceptionHelper.class) {
                if (exceptionHelper == null) {
                    exceptionHelper = new ExceptionHelper();
                }
            }
        }
        return exceptionHelper;
    }

    /**
     * 安装为默认的未捕获异常处理器（重复调用只安装一次）
     */
    public void init() {
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        if (current == this) {
            return;
        }
        defaultHandler = current;
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        Log.e(TAG, "uncaughtException in thread " + thread.getName(), throwable);
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, throwable);
        }
    }
}
