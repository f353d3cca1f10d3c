/*
 * Static helpers behind BaseActivity and BaseMvpFragment. setTopBar and setTopBarDrawable make the
 * status bar transparent and paint the title bar. They then post fitTopBarUnderStatusBar so it
 * runs after layout, once the bar's position in the window is known. The weak set of fitted bars
 * stops a bar from being padded twice when setTopBar is called again, and it does not keep
 * destroyed views alive. compareDate turns text into a Date by first trying an epoch number and
 * then each entry of DATE_PATTERNS in order.
 */
package com.drasavan.kingbeans.base;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.qmuiteam.qmui.widget.QMUITopBar;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * 页面基类（Activity 和 Fragment）共用的实现：沉浸式标题栏、状态栏高度、日期比较、空字符串处理。
 */
final class BaseHelper {

    /**
     * 日期可能的格式，依次尝试
     */
    private static final String[] DATE_PATTERNS = {
            "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd", "yyyy.MM.dd HH:mm:ss", "yyyy/MM/dd HH:mm:ss", "yyyy/MM/dd"
    };

    /**
     * 已经加上状态栏高度的标题栏
     */
    private static final Set<View> FITTED_TOP_BARS = Collections.newSetFromMap(new WeakHashMap<View, Boolean>());

    private BaseHelper() {
    }

    /**
     * 状态栏高度（px）
     */
    static int getStatusHeight(Context context) {
        if (context == null) {
            return 0;
        }
        // Looks up the platform dimension by name. A missing resource gives id 0, and the result
        // is then 0, as it is for a null context.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            return context.getResources().getDimensionPixelSize(resourceId);
        }
        return 0;
    }

    /**
     * 状态栏透明、内容延伸到状态栏下，标题栏背景设为 colorRes；浅色或透明背景时状态栏图标用深色。
     * 布局完成后标题栏若被状态栏盖住（页面没有自己留出状态栏的位置），给它加上状态栏的高度。
     */
    static void setTopBar(final Activity activity, final QMUITopBar topBar, int colorRes) {
        if (activity == null) {
            return;
        }
        // The colour decides the icon mode. A colour whose alpha is below 0x80 counts as light
        // even if its RGB is dark, so the icons turn dark.
        int color = activity.getResources().getColor(colorRes);
        translucentStatusBar(activity.getWindow(), isLightColor(color) || Color.alpha(color) < 0x80);
        if (topBar == null) {
            return;
        }
        topBar.setBackgroundColor(color);
        // Posted instead of run at once, because getLocationInWindow gives a meaningful position
        // only after the bar has been laid out.
        topBar.post(new Runnable() {
            @Override
            public void run() {
                fitTopBarUnderStatusBar(activity, topBar);
            }
        });
    }

    /**
     * 同 setTopBar，标题栏背景用图片 drawableRes（深色图片，状态栏图标用浅色）
     */
    static void setTopBarDrawable(final Activity activity, final QMUITopBar topBar, int drawableRes) {
        if (activity == null) {
            return;
        }
        // Always requests light icons (lightMode false), whatever the image looks like.
        translucentStatusBar(activity.getWindow(), false);
        if (topBar == null) {
            return;
        }
        topBar.setBackgroundResource(drawableRes);
        topBar.post(new Runnable() {
            @Override
            public void run() {
                fitTopBarUnderStatusBar(activity, topBar);
            }
        });
    }

    /**
     * 把 date 与当前时间比较：当前时间已过 date 为 1，未到为 -1，相同为 0；
     * date 为空或无法识别（既不是上面的日期格式也不是毫秒数）时按已过处理，为 1。
     */
    static int compareDate(String date) {
        Date target = parseDate(date);
        if (target == null) {
            return 1;
        }
        long now = System.currentTimeMillis();
        // The comparison is in milliseconds, so 0 comes back only when both times are the same
        // millisecond. A date-only text parses to local midnight of that day, so during that day
        // the result is already 1.
        if (now > target.getTime()) {
            return 1;
        } else if (now < target.getTime()) {
            return -1;
        }
        return 0;
    }

    /**
     * 用于显示：null、空串或 "null" 变为 ""，其余原样
     */
    static String isEmpty(String value) {
        // The comparison with "null" is case-sensitive, so "NULL" is returned unchanged.
        if (TextUtils.isEmpty(value) || "null".equals(value)) {
            return "";
        }
        return value;
    }

    private static Date parseDate(String date) {
        if (TextUtils.isEmpty(date)) {
            return null;
        }
        String text = date.trim();
        // Text of 10 to 13 digits is read as an epoch value. Exactly 10 digits count as seconds
        // and are multiplied by 1000; 11 to 13 digits count as milliseconds and are used as they
        // are.
        if (text.matches("\\d{10,13}")) {
            long value = Long.parseLong(text);
            return new Date(text.length() == 10 ? value * 1000 : value);
        }
        for (String pattern : DATE_PATTERNS) {
            // A new formatter is made for each pattern because SimpleDateFormat holds state.
            // Non-lenient parsing rejects out-of-range fields such as month 13, and the next
            // pattern is tried. Text with hours and minutes but no seconds fails the first pattern
            // and is taken by the second; a bare year-month-day falls through to the third.
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
            format.setLenient(false);
            try {
                return format.parse(text);
            } catch (ParseException ignored) {
                // 试下一个格式
            }
        }
        // No pattern matched, so compareDate treats the date as already passed.
        return null;
    }

    private static void translucentStatusBar(Window window, boolean lightMode) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // From Lollipop the translucent flag is cleared so the transparent colour set next is
            // the one drawn. LAYOUT_FULLSCREEN lets content run under the status bar, which is why
            // the title bar may need fitting afterwards.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            // Dark status bar icons exist only from Marshmallow. Below it the request is dropped
            // and the icons stay light.
            if (lightMode && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            window.getDecorView().setSystemUiVisibility(flags);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    private static void fitTopBarUnderStatusBar(Context context, QMUITopBar topBar) {
        int statusHeight = getStatusHeight(context);
        // Skips the bar when the status height is unknown or the bar was already fitted. Without
        // this set, a second setTopBar would add the height again.
        if (statusHeight <= 0 || FITTED_TOP_BARS.contains(topBar)) {
            return;
        }
        int[] location = new int[2];
        topBar.getLocationInWindow(location);
        // Example: with a status height of 72 px, a bar at y 0 gets fitted, while a bar at y 72 or
        // lower already sits below the status bar and is left alone.
        if (location[1] >= statusHeight) {
            // 页面自己已经留出了状态栏的位置
            return;
        }
        // The bar is recorded before its size changes. A fixed height grows by the status height
        // so the new padding does not squeeze the content: 56 + 24 gives 80, with 24 of top
        // padding. A wrap_content or match_parent height (negative values) or a height of 0 is
        // left as it is, and only the padding is added.
        FITTED_TOP_BARS.add(topBar);
        ViewGroup.LayoutParams params = topBar.getLayoutParams();
        if (params != null && params.height > 0) {
            params.height += statusHeight;
            topBar.setLayoutParams(params);
        }
        topBar.setPadding(topBar.getPaddingLeft(), topBar.getPaddingTop() + statusHeight,
                topBar.getPaddingRight(), topBar.getPaddingBottom());
    }

    private static boolean isLightColor(int color) {
        // Weighted sum of the channels, from 0 to 255, with 160 as the cut-off. White gives 255
        // and counts as light; pure red gives about 76 and counts as dark.
        double luminance = 0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color);
        return luminance >= 160;
    }
}
