package com.pw.inner.style;

import android.content.Context;

/**
 * A styled ad view held by EntityRegistry until released.
 */
public class CachedAdView extends BaseAdView {

    /** Progress and result of installing the app an ad promotes. */
    public interface InstallListener {
        void onProgress(int progress);

        void onInstalled(String packageName, String id);

        void onFailed(String packageName, String id);
    }

    public CachedAdView(Context context) {
        super(context);
    }

    /** Drops the child views and the listener. */
    public void destroy() {
        removeAllViews();
        listener = null;
    }
}
