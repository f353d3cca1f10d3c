// Stand-in for QMUI's QMUIDisplayHelper (library not served): only the members this app calls.
package com.qmuiteam.qmui.util;

import android.content.Context;

public class QMUIDisplayHelper {

    /**
     * dp 转 px，四舍五入
     */
    public static int dp2px(Context context, int dp) {
        return (int) (context.getResources().getDisplayMetrics().density * dp + 0.5f);
    }
}
