/*
 * Converts dp to pixels using the display density.
 */
package com.drasavan.kingbeans.manager;

import android.content.Context;

/**
 * 屏幕尺寸换算
 */
public class ScreenManager {

    private ScreenManager() {
    }

    /**
     * dp 转 px（四舍五入）
     */
    public static int dipTopx(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.75 is 27.5,
        // which gives 28.
        return (int) (dpValue * scale + 0.5f);
    }
}
