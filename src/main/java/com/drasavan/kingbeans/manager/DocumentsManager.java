package com.drasavan.kingbeans.manager;

import android.content.Context;

import java.io.File;
import java.io.IOException;

/**
 * 外部存储上的目录和文件的创建
 */
public class DocumentsManager {

    private DocumentsManager() {
    }

    /**
     * 创建目录（含上级目录），已存在或创建成功时为 true
     */
    public static boolean mkdirs(Context context, File dir) {
        if (dir.isDirectory()) {
            return true;
        }
        return dir.mkdirs();
    }

    /**
     * 文件是否可写：不存在时先创建空文件
     */
    public static boolean canWrite(File file) {
        if (file.exists()) {
            return file.canWrite();
        }
        try {
            File parent = file.getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            return file.createNewFile() && file.canWrite();
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
