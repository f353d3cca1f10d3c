package com.drasavan.kingbeans.manager;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v7.app.AlertDialog;

import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.base.BaseManager;

/**
 * 判断用户有无开启推送通知
 */
public class NotificationManager extends BaseManager<Activity> {

    /**
     * One instance for the whole app. The dialog it holds is tied to the activity it was built
     * with and is rebuilt when another activity asks for it.
     */
    private static NotificationManager notificationManager;

    private AlertDialog alertDialog;

    private Activity dialogActivity;

    private NotificationManager(){

    }

    public static NotificationManager getInstance(){
        if (notificationManager == null){
            synchronized (NotificationManager.class){
                if (notificationManager == null){
                    notificationManager = new NotificationManager();
                }
            }
        }

        return notificationManager;
    }

    // 返回结果为是否有权限
    public boolean isOpenNotification(Activity activity){
        attachActivity(activity);
        Activity current = obtainActivity();
        if (current != null){
            return NotificationManagerCompat.from(current).areNotificationsEnabled();
        }
        return false;
    }

    public void openNotification(Activity activity){
        attachActivity(activity);
        final Activity current = obtainActivity();
        if (current != null){
            // Reused for the same activity. It is rebuilt after the settings button has cancelled it
            // and reset the field to null, or when a different activity asks for it.
            if (alertDialog == null || dialogActivity != current){
                dialogActivity = current;
                alertDialog = new AlertDialog.Builder(current).setTitle(current.getResources().getString(R.string.notification_permissions)).setMessage(current.getResources().getString(R.string.please_open_notification_permissions)).setPositiveButton(current.getResources().getString(R.string.set_up), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent();
                        // From API 26 the package goes in the platform extra key. On API 21–25 the
                        // settings screen reads app_package and app_uid instead. Below 21 the
                        // app details screen is opened.
                        if (Build.VERSION.SDK_INT >= 26) {
                            // android 8.0引导
                            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                            intent.putExtra("android.provider.extra.APP_PACKAGE", current.getPackageName());
                        }else if (Build.VERSION.SDK_INT >= 21) {
                            // android 5.0-7.1
                            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                            intent.putExtra("app_package", current.getPackageName());
                            intent.putExtra("app_uid", current.getApplicationInfo().uid);
                        }else {
                            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            intent.setData(Uri.fromParts("package", current.getPackageName(), null));
                        }
                        // Request code 209 is what the activity's onActivityResult must match to
                        // detect the return from settings.
                        current.startActivityForResult(intent,209);
                        cancelAlertDialog();
                    }
                }).create();
            }
        }
        alertDialog.show();
        // Also blocks the back key, so the dialog only closes through its button.
        alertDialog.setCancelable(false);// 点击空白区域不能取消
        // The buttons exist only after show(), so these lines must stay after it. -2 and -1 are
        // the negative and positive button ids.
        alertDialog.getButton(-2).setTextColor(Color.BLACK);
        alertDialog.getButton(-1).setTextColor(Color.BLACK);
    }

    private void cancelAlertDialog(){
        if (alertDialog != null){
            alertDialog.cancel();
            alertDialog = null;
        }
    }
}
