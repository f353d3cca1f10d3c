package com.pw.inner.appwall;

import android.app.Activity;

import com.pw.R;

/**
 * AppWallDialog.show() shows only a dialog with a live owner activity, so each one gets the
 * activity it is built on as its owner.
 */
public class DialogFactory {

    /** "恭喜获得奖励" with the coin amount; iconResId &gt; 0 replaces the coin drawable. */
    public static AppWallDialog buildRewardDialogLayout(Activity activity, String coin, int buttonColor, int iconResId) {
        AppWallDialog dialog = new AppWallDialog(activity, iconResId);
        dialog.setOwnerActivity(activity);
        dialog.buildRewardDialogLayout("恭喜获得奖励", "+" + coin, R.drawable.win_sdk_coin, "我知道了", buttonColor, true);
        return dialog;
    }

    /** Shown when an app-wall download starts: what to do to get the reward. */
    public static AppWallDialog buildTaskDialog(Activity activity, int buttonColor) {
        AppWallDialog dialog = new AppWallDialog(activity);
        dialog.setOwnerActivity(activity);
        dialog.buildImageDialogLayout(0, "应用正在下载，下载完成后请安装并打开试玩，回到这里即可领取奖励。", "我知道了", buttonColor);
        return dialog;
    }
}
