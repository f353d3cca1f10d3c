/*
 * Keeps a persistent record of package names credited as installed. A HashSet answers isTracked,
 * and a semicolon-joined copy of the same names is saved in preferences under storageKey. init
 * must run first: it sets the context used for saving, loads the saved list in the background, and
 * registers a receiver that deletes a name from both forms when that package is uninstalled.
 */
package com.pw.inner;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.text.TextUtils;

import com.pw.inner.base.util.PreferenceUtils;
import com.pw.inner.base.util.ThreadUtils;

import java.util.HashSet;

public class PackageRecordStore {
    private static String storageKey = "key_istl_pkg_loc";
    private static String separator = ";";

    /**
     * In-memory copy used by isTracked and removePackage; until init's background load finishes,
     * it holds only names added in this process.
     */
    private HashSet<String> installedPackages = new HashSet<>();
    private Context context;
    /**
     * Same names as installedPackages joined by separator, e.g. "a;b"; null or empty when nothing
     * is recorded.
     */
    private String packageList;

    private PackageRecordStore() {
    }

    public static PackageRecordStore getInstance() {
        return Holder.instance;
    }

    /**
     * Appends without checking for an existing entry, so the saved string can list a name twice,
     * then writes the whole string back.
     */
    private void appendPackage(String pkgName) {
        if (TextUtils.isEmpty(packageList)) {
            packageList = pkgName;
        } else {
            packageList += separator + pkgName;
        }
        PreferenceUtils.putString(context, storageKey, packageList);
    }

    /**
     * Does nothing unless the name is in the in-memory set. It then rebuilds the string without
     * any entry equal to pkgName, so "a;b;c" minus "b" becomes "a;c", and saves it.
     */
    private void removePackage(String pkgName) {
        if (!TextUtils.isEmpty(pkgName) && installedPackages.contains(pkgName)) {
            installedPackages.remove(pkgName);
            if (!TextUtils.isEmpty(packageList)) {
                StringBuilder builder = new StringBuilder();
                String[] split = packageList.split(separator);
                boolean first = true;
                for (String str : split) {
                    if (!pkgName.equals(str)) {
                        if (first) {
                            builder.append(str);
                            first = false;
                        } else {
                            builder.append(separator).append(str);
                        }
                    }
                }
                packageList = builder.toString();
                PreferenceUtils.putString(context, storageKey, packageList);
            }
        }
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();

        // Loads off the calling thread; empty pieces left by stray separators are skipped when
        // filling the set.
        ThreadUtils.runInBackground(new Runnable() {
            @Override
            public void run() {
                packageList = PreferenceUtils.getString(PackageRecordStore.this.context, storageKey);
                if (!TextUtils.isEmpty(packageList)) {
                    String[] split = packageList.split(separator);
                    if (split.length != 0) {
                        for (String str : split) {
                            if (!TextUtils.isEmpty(str)) {
                                installedPackages.add(str);
                            }
                        }
                    }
                }
            }
        });

        IntentFilter intentFilter = new IntentFilter(Intent.ACTION_PACKAGE_REMOVED);
        intentFilter.addDataScheme("package");

        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                try {
                    String action = intent.getAction();
                    if (Intent.ACTION_PACKAGE_REMOVED.equals(action)) {
                        Uri uri = intent.getData();
                        if (uri != null) {
                            String packageName = uri.getSchemeSpecificPart();
                            // Also runs for packages that were never tracked; removePackage
                            // ignores those.
                            removePackage(packageName);
                        }
                    }
                } catch (Throwable ignore) {
                }
            }
        };
        this.context.registerReceiver(receiver, intentFilter);
    }

    public void addPackage(String pkgName) {
        if (!TextUtils.isEmpty(pkgName)) {
            installedPackages.add(pkgName);
            appendPackage(pkgName);
        }
    }

    public boolean isTracked(String pkgName) {
        return installedPackages.contains(pkgName);
    }

    /**
     * Holder idiom: the instance is created when getInstance first touches this class, and JVM
     * class initialization guarantees a single instance.
     */
    private static class Holder {
        private static PackageRecordStore instance = new PackageRecordStore();
    }
}
