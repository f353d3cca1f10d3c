package com.pw.inner.appwall;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.pw.inner.PackageAddedWatcher;
import com.pw.inner.base.config.ConfigManager;
import com.pw.inner.base.model.AdUnit;
import com.pw.inner.base.util.DisplayUtils;
import com.pw.inner.base.util.StringUtils2;
import com.pw.inner.base.util.TimeUtils;
import com.pw.inner.base.util.ToastUtils;
import com.pw.inner.base.util.download.DownloadManager;
import com.pw.inner.style.AppConfig;
import com.pw.inner.style.CachedAdView;
import com.pw.us.Setting;

/**
 * Install group (type 1): a click downloads the app (or opens it when installed); once it is
 * installed and used for the reward's seconds (default 60), onTaskFinished claims the reward the
 * same way as a hot app (AppWallManager.installOrOpen).
 */
public class AdInfoConverter {

    private static final AdInfoConverter INSTANCE = new AdInfoConverter();

    private AdInfoConverter() {
    }

    public static AdInfoConverter getInstance() {
        return INSTANCE;
    }

    /** Install tracking for an app-wall ad: its install counts even while the wall is shown. */
    public static AppConfig toAppConfig(AdUnit unit) {
        return new AppConfig(true);
    }

    /** Nothing to prepare: AppWallManager keeps the setting, and each click gets its context. */
    public void init(Context context, Setting setting) {
    }

    public void onItemClick(final Context context, final AdWrapper wrapper, final AppWallManager.InstallCallback callback) {
        final AdUnit unit = wrapper.getAdUnit();
        final String paramId = unit.uuid;
        AppWallManager.getInstance().reportEvent(context, 5, unit, paramId, null);
        TaskInfo.Reward reward = wrapper.getReward();
        final long seconds = reward != null && reward.getSeconds() > 0 ? reward.getSeconds() : 60;
        if (DisplayUtils.isInstalled(context, unit.packageName)) {
            AppWallManager.getInstance().scheduleWatch(context.getApplicationContext(), wrapper, seconds, 2);
            TimeUtils.launchApp(context, unit.packageName);
            return;
        }
        String url = unit.downloadUrl;
        if (TextUtils.isEmpty(url) && wrapper.getAdInfo() != null) {
            url = wrapper.getAdInfo().mDownloadUrl;
        }
        final String toast = ConfigManager.getInstance().getAppWallConfig().getDownloadToast();
        DownloadManager.getInstance().download(context, unit, unit.appName, url, unit.packageName, new DownloadManager.DownloadCallback() {
            @Override
            public void onDownloaded() {
                ToastUtils.showToast(context.getApplicationContext(), StringUtils2.defaultIfEmpty(toast, "应用下载成功，官方已验证，请放心安装"), Toast.LENGTH_LONG);
                AppWallManager.getInstance().reportEvent(context, 9, unit, paramId, null);
            }
        });
        PackageAddedWatcher.watchPackage(context, unit.packageName, toAppConfig(unit), null, new CachedAdView.InstallListener() {
            @Override
            public void onProgress(int progress) {
            }

            @Override
            public void onInstalled(String pkg, String id) {
                if (callback != null) {
                    callback.onInstalled();
                }
                AppWallManager.getInstance().reportEvent(context, 7, unit, paramId, null);
                AppWallManager.getInstance().scheduleWatch(context.getApplicationContext(), wrapper, seconds, 2);
            }

            @Override
            public void onFailed(String pkg, String id) {
            }
        });
    }

    /** The install task's time is up: claim its reward. */
    public void onTaskFinished(Context context, AdWrapper wrapper, AdUnit unit, AppWallManager.InstallCallback callback) {
        AppWallManager.getInstance().installOrOpen(context, unit, wrapper, unit.uuid, callback);
    }
}
