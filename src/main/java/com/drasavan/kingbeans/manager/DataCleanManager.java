/*
 * Deletes local files with java.io.File: one method empties the app's databases directory of plain
 * files, the other removes a path recursively. Results of File.delete are ignored, so a file that
 * cannot be removed is silently left in place.
 */
package com.drasavan.kingbeans.manager;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;

/**
 * 本地数据的清理
 */
public class DataCleanManager {

    private DataCleanManager() {
    }

    /**
     * 删除本应用的所有数据库文件（/data/data/包名/databases 下的文件）
     */
    public static void cleanDatabases(Context context) {
        // getDatabasePath only builds a path; the file named "x" need not exist, and its parent is
        // the databases directory.
        File databasesDir = context.getDatabasePath("x").getParentFile();
        if (databasesDir != null) {
            deleteFilesByDirectory(databasesDir);
        }
    }

    /**
     * 删除目录下的所有文件和子目录
     *
     * @param filePath       目录或文件路径
     * @param deleteThisPath 是否连这个目录（文件）本身一起删除
     */
    public static void deleteFolderFile(String filePath, boolean deleteThisPath) {
        // An empty or null path does nothing.
        if (TextUtils.isEmpty(filePath)) {
            return;
        }
        deleteRecursively(new File(filePath), deleteThisPath);
    }

    private static void deleteRecursively(File file, boolean deleteThis) {
        if (!file.exists()) {
            return;
        }
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    // Children are always deleted themselves; deleteThis only decides whether the
                    // starting path goes too.
                    deleteRecursively(child, true);
                }
            }
        }
        // A directory is deleted only after its children because File.delete fails on a non-empty
        // directory.
        if (deleteThis) {
            file.delete();
        }
    }

    private static void deleteFilesByDirectory(File directory) {
        if (directory.isDirectory()) {
            File[] files = directory.listFiles();
            if (files != null) {
                for (File item : files) {
                    // Only plain files are removed; subdirectories and their contents remain.
                    if (item.isFile()) {
                        item.delete();
                    }
                }
            }
        }
    }
}
