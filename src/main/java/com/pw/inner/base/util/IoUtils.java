package com.pw.inner.base.util;

import java.io.Closeable;

/** Only closeQuietly, which HttpRequest calls. */
public class IoUtils {

    /** Null is ignored, and so is any error while closing. */
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Exception ignore) {
        }
    }
}
