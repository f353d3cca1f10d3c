// Stand-in for Aliyun biometrics' HandlerUtils (SDK not served): a plain stand-in, only the members this app calls.
package com.alibaba.security.biometrics.util;

import android.os.Handler;
import android.os.Looper;

public class HandlerUtils {

    private HandlerUtils() {
    }

    /** Runs at once on the main thread, else posts to the main looper. */
    public static void runOnUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }
}
