// Stand-in for UMeng's UMConfigure (UMeng common SDK not served): a plain stand-in of no-ops, only the members this app calls.
package com.umeng.commonsdk;

import android.content.Context;

/**
 * Analytics are not collected here: init and the log switch do nothing.
 */
public class UMConfigure {

    private UMConfigure() {
    }

    public static void setLogEnabled(boolean enabled) {
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
    }
}
