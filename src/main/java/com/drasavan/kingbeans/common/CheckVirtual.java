/*
 * Decides whether the app runs inside an app-cloning container. It uses two independent tests, and
 * either one alone is enough. The first test looks at the app's data directory path for a listed
 * container package, a "/virtual/" segment, or more than one nested system data root. The second
 * test, run only if the first is false, scans this process's memory map for the same package names
 * or a virtual data path. Any read error in the second test counts as not virtual.
 */
package com.drasavan.kingbeans.common;

import android.content.Context;

import com.drasavan.kingbeans.MineApplication;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

/**
 * 检查应用是否运行在多开/分身容器里（VirtualApp、平行空间、双开助手等）。
 * 容器里运行时：应用的数据目录套在宿主的数据目录下（路径里出现两次 /data/data/ 或 /data/user/，或带 /virtual/），
 * 或者进程加载了宿主的文件（/proc/self/maps 里出现容器的包名或其虚拟数据目录）。
 * 正常安装运行时这些都不会出现，结果为 false。
 */
public class CheckVirtual {

    /**
     * 常见多开容器的包名
     */
    private static final String[] VIRTUAL_PACKAGES = {
            "com.bly.dkplat",                  // 多开分身
            "com.lbe.parallel",                // 平行空间
            "com.excelliance.dualaid",         // 双开助手
            "com.qihoo.magic",                 // 360 分身大师
            "com.lody.virtual",                // VirtualApp
            "io.virtualapp",                   // VirtualApp
            "io.va.exposed",                   // VirtualXposed
            "com.dual.dualspace",              // Dual Space
            "com.parallel.space",              // Parallel Space
            "com.polestar.multiaccount",       // Multi Accounts
            "com.jiubang.commerce.gomultiple", // GO Multiple
            "com.doubleagent",                 // 分身
            "com.svm.proteinbox",              // 蛋白质盒子
            "com.ludashi.dualspace"            // 鲁大师多开
    };

    private CheckVirtual() {
    }

    /**
     * 是否运行在多开容器里
     */
    public static boolean isRunInVirtual() {
        // Without an application context the data-directory test is skipped, and only the
        // memory-map scan decides the result.
        Context context = MineApplication.getAppContext();
        if (context != null && isVirtualDataDir(context.getApplicationInfo().dataDir)) {
            return true;
        }
        return hasVirtualMapping();
    }

    private static boolean isVirtualDataDir(String dataDir) {
        if (dataDir == null) {
            return false;
        }
        if (containsVirtualPackage(dataDir) || dataDir.contains("/virtual/")) {
            return true;
        }
        // Counts are summed across both roots, so "/data/data/host/data/data/app" gives 2 and
        // returns true, while a normal "/data/user/0/app" gives 1 and returns false.
        return countOf(dataDir, "/data/data/") + countOf(dataDir, "/data/user/") > 1;
    }

    private static boolean hasVirtualMapping() {
        BufferedReader reader = null;
        try {
            // /proc/self/maps lists every file mapped into this process, so a container's own
            // libraries or data files appear here even when the data directory looks normal.
            reader = new BufferedReader(new FileReader("/proc/self/maps"));
            String line;
            while ((line = reader.readLine()) != null) {
                if (containsVirtualPackage(line) || line.contains("/virtual/data/")) {
                    // Returning inside try still runs finally, so the reader is closed on a match
                    // as well as at end of file.
                    return true;
                }
            }
        } catch (IOException e) {
            // 读不到（不是 Linux 或没有权限）时不作为多开的证据
            return false;
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException ignored) {
                    // 关闭失败不影响结果
                }
            }
        }
        return false;
    }

    private static boolean containsVirtualPackage(String text) {
        for (String pkg : VIRTUAL_PACKAGES) {
            // Plain substring match, so a path or map line that merely contains one of the package
            // names anywhere counts as a hit.
            if (text.contains(pkg)) {
                return true;
            }
        }
        return false;
    }

    private static int countOf(String text, String part) {
        int count = 0;
        // Non-overlapping count: each search resumes after the end of the previous match. For
        // example "/data/data/" in "/data/data/x/data/data/y" is found at 0 and 12, giving 2.
        int index = text.indexOf(part);
        while (index >= 0) {
            count++;
            index = text.indexOf(part, index + part.length());
        }
        return count;
    }
}
