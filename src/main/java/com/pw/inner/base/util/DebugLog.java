/*
 * Writes error, warning and info messages to the Android log under one fixed tag, but only while
 * the static debugEnabled switch is on.
 */
package com.pw.inner.base.util;

import android.util.Log;

@SuppressWarnings("unused")
public class DebugLog {
    public static boolean debugEnabled;

    public DebugLog() {
    }

    public static void logError(String msg) {
        if(debugEnabled) {
            Log.e("winss_debug", msg);
        }

    }

    public static void logWarn(String msg) {
        if(debugEnabled) {
            Log.w("winss_debug", msg);
        }

    }

    public static void logInfo(String msg) {
        if(debugEnabled) {
            Log.i("winss_debug", msg);
        }

    }

    static {
        // Output starts switched off, so callers must set debugEnabled to true before anything is
        // logged.
        debugEnabled = false;
    }
}
