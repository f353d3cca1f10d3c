/*
 * Copies files into the app cache under an upload folder with fresh names and returns the copies.
 * The list method passes each input through the single-file method in order, and any failure
 * aborts the whole list with an IOException. A static counter shared by all calls adds a sequence
 * number, so two copies made in the same millisecond get different names.
 */
package com.drasavan.kingbeans.manager;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 上传前给图片换一个不重复的文件名：复制到应用缓存目录 upload/ 下，名字为 毫秒数_序号.原扩展名，原文件不动。
 */
public class UpdateFileNameManager {

    private static final String UPLOAD_DIR = "upload";

    /**
     * Runs from 1 to 9999, then wraps to 0; it is guarded by nextSequence's class lock.
     */
    private static int sequence;

    private UpdateFileNameManager() {
    }

    /**
     * 换名后的文件列表（顺序不变）
     */
    public static List<File> updateFileListName(Context context, List<File> files) throws IOException {
        List<File> result = new ArrayList<>();
        if (files == null) {
            return result;
        }
        for (File file : files) {
            result.add(updateFileName(context, file));
        }
        return result;
    }

    /**
     * 换名后的文件
     *
     * @throws IOException 原文件不存在或复制失败
     */
    public static File updateFileName(Context context, File file) throws IOException {
        if (file == null || !file.isFile()) {
            throw new IOException("file not found: " + file);
        }
        File dir = new File(context.getCacheDir(), UPLOAD_DIR);
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir.getAbsolutePath());
        }
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        // The extension keeps its dot: "a.b.png" gives ".png", and a name with no dot gets no
        // extension.
        String extension = dot >= 0 ? name.substring(dot) : "";
        File target = new File(dir, System.currentTimeMillis() + "_" + nextSequence() + extension);
        copy(file, target);
        return target;
    }

    private static synchronized int nextSequence() {
        // For example, the 10000th call returns 0, so names repeat only if the counter wraps
        // within one millisecond.
        sequence = (sequence + 1) % 10000;
        return sequence;
    }

    private static void copy(File source, File target) throws IOException {
        InputStream inputStream = null;
        OutputStream outputStream = null;
        try {
            inputStream = new FileInputStream(source);
            outputStream = new FileOutputStream(target);
            byte[] buffer = new byte[8192];
            int count;
            while ((count = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, count);
            }
            outputStream.flush();
        } finally {
            IOManager.closeAll(inputStream, outputStream);
        }
    }
}
