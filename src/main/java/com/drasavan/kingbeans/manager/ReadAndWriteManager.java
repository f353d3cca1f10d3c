/*
 * Appends one line of text to a named file in a log folder. It prefers the app's external files
 * directory and uses internal storage when the external one is unavailable. The method is
 * synchronized on the class, so concurrent appends from this class don't interleave within a file.
 */
package com.drasavan.kingbeans.manager;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

/**
 * 日志文件的写入：追加到应用外部文件目录（不可用时用内部文件目录）下的 log/ 文件里。
 */
public class ReadAndWriteManager {

    private static final String LOG_DIR = "log";

    private ReadAndWriteManager() {
    }

    /**
     * 在文件末尾追加一行
     *
     * @param fileName 文件名，例如 Info.docx
     * @param content  内容
     */
    public static synchronized void writeExternal(Context context, String fileName, String content) throws IOException {
        // getExternalFilesDir returns null when shared storage isn't mounted, and the internal
        // files directory is used in its place.
        File base = context.getExternalFilesDir(null);
        if (base == null) {
            base = context.getFilesDir();
        }
        File dir = new File(base, LOG_DIR);
        // An existing folder is reused; only a folder that is missing and can't be created throws.
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir.getAbsolutePath());
        }
        // The true flag opens the file in append mode, so earlier lines are kept, and UTF-8 is
        // fixed instead of the platform default.
        Writer writer = new OutputStreamWriter(new FileOutputStream(new File(dir, fileName), true), StandardCharsets.UTF_8);
        try {
            writer.write(content);
            writer.write("\n");
        } finally {
            writer.close();
        }
    }
}
