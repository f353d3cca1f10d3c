// Stand-in for Aiyingli IBX's IBXManager (IBX mini-program SDK not served): a plain stand-in, only the members this app calls.
package com.aiyingli.ibxmodule;

import android.app.Application;
import android.text.TextUtils;

import com.aiyingli.ibxmodule.callback.LifecycleCallback;

/**
 * Keeps the init parameters; it counts as initialized once init got an application, an app id,
 * a user id and a device id. IBXMainActivity reports its lifecycle to the callback.
 */
public class IBXManager {
    private static final IBXManager INSTANCE = new IBXManager();

    private boolean debugMode;
    private boolean initialized;
    private String appId;
    private String userId;
    private String deviceId;
    private String appKey;
    private String notifyUrl;
    private LifecycleCallback lifecycleCallback;

    private IBXManager() {
    }

    public static IBXManager getInstance() {
        return INSTANCE;
    }

    public void setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
    }

    public void init(Application application, String appId, String userId, String deviceId,
                     String appKey, String notifyUrl) {
        this.appId = appId;
        this.userId = userId;
        this.deviceId = deviceId;
        this.appKey = appKey;
        this.notifyUrl = notifyUrl;
        this.initialized = application != null && !TextUtils.isEmpty(appId)
                && !TextUtils.isEmpty(userId) && !TextUtils.isEmpty(deviceId);
    }

    public boolean isInitialized() {
        return initialized;
    }

    public void setLifecycleCallback(LifecycleCallback lifecycleCallback) {
        this.lifecycleCallback = lifecycleCallback;
    }

    void reportLifecycle(String key, String value) {
        LifecycleCallback callback = lifecycleCallback;
        if (callback != null) {
            callback.onLifecycle(key, value);
        }
    }
}
