package com.pw.inner.base.util.tls;

import android.os.Build;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

/**
 * Android 4.1-4.4 (API 16-20) have TLS 1.2 but do not enable it by default. On those systems
 * init() makes TLS 1.2 the default for HttpsURLConnection; on later ones it does nothing.
 */
public class TlsHelper {

    private static volatile boolean done;

    public static void init() {
        if (done) {
            return;
        }
        done = true;
        if (Build.VERSION.SDK_INT >= 16 && Build.VERSION.SDK_INT < 21) {
            try {
                SSLContext context = SSLContext.getInstance("TLSv1.2");
                context.init(null, null, null);
                HttpsURLConnection.setDefaultSSLSocketFactory(context.getSocketFactory());
            } catch (Exception ignore) {
            }
        }
    }
}
