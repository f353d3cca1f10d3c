/*
 * Reads the system clipboard's primary clip through one static method, returning null when there
 * is nothing to read.
 */
package com.drasavan.kingbeans.manager;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * 系统剪贴板
 */
public class ClipBoardManager {

    private ClipBoardManager() {
    }

    /**
     * 剪贴板当前的内容，没有内容时为 null
     */
    public static ClipData getClipboardData(Context context) {
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Checking hasPrimaryClip first lets callers test only for null instead of handling an
        // absent clip separately.
        if (clipboardManager == null || !clipboardManager.hasPrimaryClip()) {
            return null;
        }
        return clipboardManager.getPrimaryClip();
    }
}
