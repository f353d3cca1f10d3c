/*
 * Reads this app's own package info and returns its versionCode or versionName, with 0 or an empty
 * string when the lookup fails.
 */
package com.drasavan.kingbeans.manager;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * 本应用的版本信息
 */
public class VersionManager {

    private VersionManager() {
    }

    /**
     * 版本号（versionCode），取不到时为 0
     */
    @SuppressWarnings("deprecation")
    public static int getVersionCode(Context context) {
        PackageInfo packageInfo = packageInfo(context);
        return packageInfo != null ? packageInfo.versionCode : 0;
    }

    /**
     * 版本名（versionName），取不到时为 ""
     */
    public static String getVersionName(Context context) {
        PackageInfo packageInfo = packageInfo(context);
        return packageInfo != null && packageInfo.versionName != null ? packageInfo.versionName : "";
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            // Flags 0 asks only for basic package info, which is enough for the two version
            // fields. The name-not-found case ends in null, and both getters turn that into their
            // default.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }
}
