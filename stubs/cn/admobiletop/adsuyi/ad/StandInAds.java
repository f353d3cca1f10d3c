// Part of the ADSuyi ad SDK stand-in (SDK not served): shared helpers of the stand-in ad classes in this package.
package cn.admobiletop.adsuyi.ad;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.admobiletop.adsuyi.ad.error.ADSuyiError;

/**
 * The stand-in serves every ad locally: an ad is a plain coloured view with the text "AD", and
 * every callback is posted to the main looper, as the real SDK delivers them.
 */
final class StandInAds {
    /** Error code reported when loadAd gets no ad position id. */
    static final int ERROR_NO_POS_ID = -1;
    private static final int AD_COLOR = 0xFF4A90E2;

    private StandInAds() {
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    static void postDelayed(Runnable runnable, long delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(runnable, delayMillis);
    }

    static boolean isAlive(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return false;
        }
        return Build.VERSION.SDK_INT < 17 || !activity.isDestroyed();
    }

    /** Returns the error for an empty position id, or null when the id is usable. */
    static ADSuyiError checkPosId(String posId) {
        if (TextUtils.isEmpty(posId)) {
            return new ADSuyiError(ERROR_NO_POS_ID, "ad position id is empty");
        }
        return null;
    }

    /** The ad content: a coloured box with the text "AD". */
    static TextView adView(Context context) {
        TextView view = new TextView(context);
        view.setText("AD");
        view.setTextColor(Color.WHITE);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 32);
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(AD_COLOR);
        return view;
    }

    /** A small "×" in the top right corner of a FrameLayout ad. */
    static TextView closeView(Context context) {
        TextView close = new TextView(context);
        close.setText("\u00d7");
        close.setTextColor(Color.WHITE);
        close.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        close.setGravity(Gravity.CENTER);
        int size = dp(context, 32);
        close.setLayoutParams(new FrameLayout.LayoutParams(size, size, Gravity.TOP | Gravity.END));
        return close;
    }

    static int dp(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    static Dialog dialog(Activity activity, View content, boolean fullScreen) {
        Dialog dialog = fullScreen
                ? new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
                : new Dialog(activity);
        if (!fullScreen) {
            dialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        dialog.setContentView(content);
        return dialog;
    }

    static void dismiss(Dialog dialog) {
        try {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (RuntimeException ignored) {
            // the host window is already gone
        }
    }
}
