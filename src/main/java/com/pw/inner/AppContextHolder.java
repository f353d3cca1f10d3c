package com.pw.inner;

import android.app.Application;
import android.content.Context;

import com.pw.inner.base.util.DebugLog;

/**
 * Set once by Sdk.initApplication. getContext() is null before that.
 */
public class AppContextHolder {

    /** The ids the app registered with the ad server. */
    public static class Config {
        private final String appId;
        private final String appKey;

        Config(String appId, String appKey) {
            this.appId = appId == null ? "" : appId;
            this.appKey = appKey == null ? "" : appKey;
        }

        public String getAppId() {
            return appId;
        }

        public String getAppKey() {
            return appKey;
        }
    }

    private static final AppContextHolder INSTANCE = new AppContextHolder();

    private volatile Application application;
    private volatile Config config = new Config("", "");
    private volatile boolean debugEnabled;

    private AppContextHolder() {
    }

    public static AppContextHolder getInstance() {
        return INSTANCE;
    }

    /**
     * Stores the application and ids. The installed-package record is loaded on the first call
     * only, so calling this again does not register another receiver.
     */
    public void init(Application application, String appId, String key) {
        boolean first = this.application == null;
        this.application = application;
        this.config = new Config(appId, key);
        if (first && application != null) {
            PackageRecordStore.getInstance().init(application);
        }
    }

    /** Turns the SDK's logcat output (tag winss_debug) on or off. */
    public void setLogEnabled(boolean enable) {
        DebugLog.debugEnabled = enable;
    }

    /** Debug mode: ad requests ask the server for test ads. */
    public void setDebugEnabled(boolean enable) {
        this.debugEnabled = enable;
    }

    public boolean isDebugEnabled() {
        return debugEnabled;
    }

    public static Context getContext() {
        return INSTANCE.application;
    }

    public static Config getConfig() {
        return INSTANCE.config;
    }
}
