/*
 * Wraps one private SharedPreferences file behind typed put and get calls, using a process-wide
 * instance tied to the application context. Writes use apply, so memory is updated at once and the
 * disk is written in the background. Getters return a fixed default when the key was never stored.
 */
package com.drasavan.kingbeans.manager;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 应用的会话数据（登录状态、用户 id、设备号等）保存在一个 SharedPreferences 文件里。
 */
public class SharedPreferencesManager {

    private static final String SP_NAME = "kingbeans_sp";

    /**
     * volatile makes the fully built instance visible to threads that read it outside the lock.
     */
    private static volatile SharedPreferencesManager sharedPreferencesManager;

    private final Context appContext;

    private final SharedPreferences sharedPreferences;

    private SharedPreferencesManager(Context appContext) {
        this.appContext = appContext;
        sharedPreferences = appContext.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 同一个 Application 得到同一个实例（进程里换了 Application 时重新建）
     */
    public static SharedPreferencesManager getInstance(Context context) {
        // The application context is preferred so the cached instance doesn't hold an Activity; a
        // context with no application context is used as it is.
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        SharedPreferencesManager current = sharedPreferencesManager;
        // The condition is checked once without the lock and again inside it, so two threads
        // racing here build at most one instance per context.
        if (current == null || current.appContext != appContext) {
            synchronized (SharedPreferencesManager.class) {
                current = sharedPreferencesManager;
                if (current == null || current.appContext != appContext) {
                    current = new SharedPreferencesManager(appContext);
                    sharedPreferencesManager = current;
                }
            }
        }
        return current;
    }

    public void putString(String key, String value) {
        // apply doesn't report failure, but a read straight after it already sees the new value
        // from memory.
        sharedPreferences.edit().putString(key, value).apply();
    }

    /**
     * 没有保存过时为 ""
     */
    public String getString(String key) {
        return sharedPreferences.getString(key, "");
    }

    public String getString(String key, String defValue) {
        return sharedPreferences.getString(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        sharedPreferences.edit().putBoolean(key, value).apply();
    }

    /**
     * 没有保存过时为 false
     */
    public boolean getBoolean(String key) {
        return sharedPreferences.getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return sharedPreferences.getBoolean(key, defValue);
    }

    public void putInt(String key, int value) {
        sharedPreferences.edit().putInt(key, value).apply();
    }

    /**
     * 没有保存过时为 0
     */
    public int getInt(String key) {
        return sharedPreferences.getInt(key, 0);
    }

    public int getInt(String key, int defValue) {
        return sharedPreferences.getInt(key, defValue);
    }

    /**
     * 删除一项
     */
    public void removeSP(String key) {
        sharedPreferences.edit().remove(key).apply();
    }
}
