/*
 * Shows short toasts through the application context and routes calls from other threads to the
 * main looper. Because showNow runs only on the main thread, the single cached toast is read and
 * replaced only there. Each new message cancels the one before it.
 */
package com.drasavan.kingbeans.manager.toast;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * 全局提示：Application 里 init 一次，之后任意线程都可以 show；新的提示替换还在显示的旧提示。
 */
public class ToastManager {

    private static Context appContext;

    private static Toast toast;

    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    private ToastManager() {
    }

    public static void init(Context context) {
        // Keeping the application context avoids holding an Activity in a static field.
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * 显示文字提示，空文字不显示
     */
    public static void show(final CharSequence message) {
        // Calls made before init, or with null or empty text, are dropped silently.
        if (appContext == null || TextUtils.isEmpty(message)) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showNow(message);
        } else {
            MAIN_HANDLER.post(new Runnable() {
                @Override
                public void run() {
                    showNow(message);
                }
            });
        }
    }

    /**
     * 显示字符串资源提示
     */
    public static void show(int resId) {
        if (appContext == null) {
            return;
        }
        show(appContext.getString(resId));
    }

    private static void showNow(CharSequence message) {
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(appContext, message, Toast.LENGTH_SHORT);
        toast.show();
    }
}
