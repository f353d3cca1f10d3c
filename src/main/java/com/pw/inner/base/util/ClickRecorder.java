package com.pw.inner.base.util;

import android.content.Context;
import android.text.TextUtils;

/**
 * Stored in the SDK's preferences under "key_task_clk" as "pkg,millis;pkg,millis;", one entry a
 * package (a new click replaces the old time).
 */
public class ClickRecorder {

    private static final String KEY = "key_task_clk";

    public static synchronized void recordClick(Context context, String packageName) {
        if (context == null || TextUtils.isEmpty(packageName)) {
            return;
        }
        String old = PreferenceUtils.getString(context, KEY);
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(old)) {
            for (String entry : old.split(";")) {
                if (!TextUtils.isEmpty(entry) && !entry.startsWith(packageName + ",")) {
                    sb.append(entry).append(";");
                }
            }
        }
        sb.append(packageName).append(",").append(System.currentTimeMillis()).append(";");
        PreferenceUtils.putString(context, KEY, sb.toString());
    }
}
