package com.pw.inner.appwall;

import android.app.Activity;

import com.pw.R;

/** Each dialog gets the activity it is built on as its owner (see DialogFactory). */
public class TaskDialog {

    /** Task done: shows the reward amount; iconResId &gt; 0 replaces the coin drawable. */
    public static AppWallDialog create(Activity activity, String reward, int buttonColor, int iconResId) {
        AppWallDialog dialog = new AppWallDialog(activity, iconResId);
        dialog.setOwnerActivity(activity);
        dialog.buildRewardDialogLayout("任务完成", "+" + reward, R.drawable.win_sdk_coin, "我知道了", buttonColor, true);
        return dialog;
    }

    /** A message with a "继续任务" button; its action is set with setActionListener. */
    public static AppWallDialog create(Activity activity, String message, int buttonColor) {
        AppWallDialog dialog = new AppWallDialog(activity);
        dialog.setOwnerActivity(activity);
        dialog.buildImageDialogLayout(0, message, "继续任务", buttonColor);
        return dialog;
    }
}
