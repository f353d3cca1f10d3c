/*
 * Two helpers for embedded web pages: a host comparison between two URLs, and a modal dialog that
 * passes the user's location choice for an origin to a WebView geolocation callback.
 */
package com.drasavan.kingbeans.manager;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.GeolocationPermissions;

/**
 * 内嵌网页共用：页面是否还在起始页的域名上，以及网页请求定位时先问用户
 */
public class WebPageManager {

    private WebPageManager() {
    }

    /**
     * 当前页面与起始页同一 host 时为 true；任一地址为空时为 false
     */
    public static boolean isOnStartHost(String startUrl, String pageUrl) {
        if (TextUtils.isEmpty(startUrl) || TextUtils.isEmpty(pageUrl)) {
            return false;
        }
        String host = Uri.parse(startUrl).getHost();
        // Only the hosts are compared, ignoring case, scheme, port and path. A start URL that
        // parses with no host gives false.
        return host != null && host.equalsIgnoreCase(Uri.parse(pageUrl).getHost());
    }

    /**
     * 询问用户是否允许该网页获取位置，把选择交给 callback
     */
    public static void askForLocation(Activity activity, final String origin, final GeolocationPermissions.Callback callback) {
        // The dialog can't be dismissed with back or an outside touch, so the callback gets its
        // answer only through one of the two buttons.
        new AlertDialog.Builder(activity)
                .setMessage(origin + " 请求获取您的位置信息")
                .setPositiveButton("允许", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The third argument, false, means the choice is not retained, so the page
                        // asks again next time.
                        callback.invoke(origin, true, false);
                    }
                })
                .setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.invoke(origin, false, false);
                    }
                })
                .setCancelable(false)
                .show();
    }
}
