package com.pw.inner.appwall;

import android.content.Context;

import com.pw.inner.AppContextHolder;
import com.pw.inner.PackageAddedWatcher;
import com.pw.inner.base.model.AdUnit;
import com.pw.inner.style.CachedAdView;

import java.util.HashMap;
import java.util.Map;

/**
 * watch() records the task as started (AppWallManager.saveState, action 1) and waits for the
 * package's install. The install marks the task installed, reports event 7 and tells the
 * callback; the reward follows when the user is back on the wall (AppWallManager.resumePending).
 * Watching the same package again only replaces a non-null callback, so watch(w) followed by
 * watch(w, cb) waits once and tells cb.
 */
public class InstallWatcher {

    private static final InstallWatcher INSTANCE = new InstallWatcher();

    private final Map<String, AppWallManager.InstallCallback> callbacks = new HashMap<>();

    private InstallWatcher() {
    }

    public static InstallWatcher getInstance() {
        return INSTANCE;
    }

    public void watch(AdWrapper wrapper) {
        watch(wrapper, null);
    }

    public void watch(AdWrapper wrapper, AppWallManager.InstallCallback callback) {
        if (wrapper == null || wrapper.getAdUnit() == null) {
            return;
        }
        final AdUnit unit = wrapper.getAdUnit();
        final String pkg = unit.packageName;
        synchronized (callbacks) {
            if (callback != null) {
                callbacks.put(pkg, callback);
            }
        }
        AppWallManager.getInstance().saveState(pkg, wrapper, 1, true);
        final Context context = AppContextHolder.getContext();
        if (context == null) {
            return;
        }
        PackageAddedWatcher.watchPackage(context, pkg, AdInfoConverter.toAppConfig(unit), null, new CachedAdView.InstallListener() {
            @Override
            public void onProgress(int progress) {
            }

            @Override
            public void onInstalled(String packageName, String id) {
                AppWallManager.getInstance().setInstalled(pkg, true);
                AppWallManager.getInstance().reportEvent(context, 7, unit, unit.uuid, null);
                AppWallManager.InstallCallback cb;
                synchronized (callbacks) {
                    cb = callbacks.remove(pkg);
                }
                if (cb != null) {
                    cb.onInstalled();
                }
            }

            @Override
            public void onFailed(String packageName, String id) {
            }
        });
    }
}
