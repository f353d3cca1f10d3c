/*
 * Shows one modal login-expired dialog at a time, tracked in two static fields. A second request
 * from the activity already showing it is ignored; a request from another activity cancels the old
 * dialog first. Confirming clears the login flag, finishes every other activity, opens the login
 * screen and finishes the calling activity, in that order.
 */
package com.drasavan.kingbeans.manager;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;

import com.drasavan.kingbeans.MineApplication;
import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.login.ui.LoginActivity;

/**
 * 登录过期提示：后台返回 -1 时各页面调用 showLogOutAlertDialog。确定后清掉登录状态、关闭所有页面并打开登录页；
 * 同一时间只显示一个。
 */
public class AlertDialogManager {

    /**
     * Static, so it outlives any one activity; cancelAlertDialog must run when the owner is
     * destroyed or the dialog and its activity stay referenced.
     */
    private static AlertDialog alertDialog;

    /**
     * Compared by identity with the next caller to detect a repeat request from the same screen.
     */
    private static Activity dialogActivity;

    private AlertDialogManager() {
    }

    public static void showLogOutAlertDialog(final Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (alertDialog != null) {
            if (dialogActivity == activity && alertDialog.isShowing()) {
                return;
            }
            // Covers a dialog owned by another activity or one no longer showing; both are
            // cancelled before a new one is built.
            cancelAlertDialog();
        }
        dialogActivity = activity;
        alertDialog = new AlertDialog.Builder(activity)
                .setMessage("登录过期，请重新登录")
                .setPositiveButton(activity.getResources().getString(R.string.determine), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        cancelAlertDialog();
                        // getAppContext may return null; the login flag is then left untouched but
                        // navigation still happens.
                        MineApplication application = (MineApplication) MineApplication.getAppContext();
                        if (application != null) {
                            application.setLogin(false);
                        }
                        // Others are finished before LoginActivity starts, and the caller itself
                        // last, so the login screen is the only page left.
                        ActivityManager.finishGrossActivity(activity);
                        activity.startActivity(new Intent(activity, LoginActivity.class));
                        activity.finish();
                    }
                })
                .setNegativeButton(activity.getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        cancelAlertDialog();
                    }
                })
                .create();
        // Back and outside taps cannot dismiss it; only the two buttons clear the static state.
        alertDialog.setCancelable(false);
        alertDialog.show();
    }

    /**
     * 关闭登录过期提示（页面销毁时调用）
     */
    public static void cancelAlertDialog() {
        if (alertDialog != null) {
            alertDialog.cancel();
            alertDialog = null;
        }
        // Cleared even when no dialog exists so a stale activity reference is never kept.
        dialogActivity = null;
    }
}
