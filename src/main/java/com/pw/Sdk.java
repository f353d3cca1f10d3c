/*
 * Static entry points that forward to two singletons: AppContextHolder takes the application, app
 * id, key and the log and debug switches, while InitManager handles init, start and stop with a
 * Setting.
 */
package com.pw;

import android.app.Activity;
import android.app.Application;

import com.pw.inner.AppContextHolder;
import com.pw.inner.InitManager;
import com.pw.us.Setting;

public class Sdk {

    /**
     * The Activity argument is not used; the call behaves exactly like init(setting).
     */
    @Deprecated
    public static void initWithActivity(Activity activity, Setting setting) {
        InitManager.getInstance().init(setting);
    }

    public static void initApplication(Application application, String appId, String key) {
        AppContextHolder.getInstance().init(application, appId, key);
    }

    public static void init(Setting setting) {
        InitManager.getInstance().init(setting);
    }

    public static void setLogEnabled(boolean enable) {
        AppContextHolder.getInstance().setLogEnabled(enable);
    }

    /**
     * The Activity argument is ignored; same as start(setting).
     */
    @Deprecated
    public static void startWithActivity(Activity activity, Setting setting) {
        InitManager.getInstance().start(setting);
    }

    public static void start(Setting setting) {
        InitManager.getInstance().start(setting);
    }

    public static void setDebugEnabled(boolean enable) {
        AppContextHolder.getInstance().setDebugEnabled(enable);
    }

    /**
     * The Activity argument is ignored; same as stop(setting).
     */
    @Deprecated
    public static void stopWithActivity(Activity activity, Setting setting) {
        InitManager.getInstance().stop(setting);
    }

    public static void stop(Setting setting) {
        InitManager.getInstance().stop(setting);
    }
}
