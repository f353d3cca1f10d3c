// Stand-in for the ad SDK's missing IoUtils: only closeQuietly, which HttpRequest calls.
package com.pw.inner.base.util;

import java.io.Closeable;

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
