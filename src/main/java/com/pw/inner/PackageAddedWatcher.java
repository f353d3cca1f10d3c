/*
 * Watches for the installation of specific packages, keeping one broadcast receiver per package
 * name in a static map. When a matching install arrives, the receiver records the name in
 * PackageRecordStore and notifies both optional callbacks. It then unregisters itself and drops
 * its map entry. unwatchPackage performs the same cleanup without any notification.
 */
package com.pw.inner;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;

import com.pw.inner.ad.callback.PackageCallback;
import com.pw.inner.appwall.AppWallManager;
import com.pw.inner.style.AppConfig;
import com.pw.inner.style.CachedAdView.InstallListener;

import java.util.HashMap;

/**
 * 安装监听
 */
public class PackageAddedWatcher {

    /**
     * Keyed by tracked package name; an entry is added right after its receiver registers and
     * removed together with the unregister call. The map has no synchronization.
     */
    private static final HashMap<String, BroadcastReceiver> receivers = new HashMap<>();

    public static void watchPackage(Context context, final String packageNeedToBeTracked, final AppConfig config, final PackageCallback callback, final InstallListener listener) {
        try {
            // A second request for a package already being watched is ignored, so its new config,
            // callback and listener are never used.
            if (receivers.get(packageNeedToBeTracked) == null) {
                IntentFilter filter = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
                filter.addDataScheme("package");

                BroadcastReceiver receiver = new BroadcastReceiver() {
                    @Override
                    public void onReceive(Context context, Intent intent) {
                        try {
                            /* 应用墙显示时不处理, 除非配置允许 */
                            if (AppWallManager.getInstance().isShown() && !config.canTrackDuringAppWall()) {
                                return;
                            }
                            String action = intent.getAction();
                            if (Intent.ACTION_PACKAGE_ADDED.equals(action)) {
                                Uri uri = intent.getData();
                                String pn = uri.getSchemeSpecificPart();
                                // Exact name only: a substring match would credit tracked "com.a.b"
                                // when a different app "com.a" is installed.
                                if (packageNeedToBeTracked.equals(pn)) {
                                    PackageRecordStore.getInstance().addPackage(pn);
                                    // Both notifications pass an empty string as the second
                                    // argument.
                                    if (callback != null) callback.onInstalled(pn, "");
                                    if (listener != null) listener.onInstalled(pn, "");
                                    Context applicationContext = context.getApplicationContext();
                                    applicationContext.unregisterReceiver(this);
                                    receivers.remove(packageNeedToBeTracked);
                                }
                            }
                        } catch (Throwable ignore) {
                        }
                    }
                };
                // The receiver unregisters itself through the application context as well,
                // matching this registration rather than the caller's context.
                Context applicationContext = context.getApplicationContext();

                applicationContext.registerReceiver(receiver, filter);
                receivers.put(packageNeedToBeTracked, receiver);
            }
        } catch (Throwable ignore) {
        }
    }

    public static void unwatchPackage(String packageName) {
        // Removing before unregistering means a repeated call for the same name finds nothing and
        // does not unregister twice.
        BroadcastReceiver receiver = receivers.remove(packageName);
        if (receiver != null) AppContextHolder.getContext().unregisterReceiver(receiver);
    }
}
