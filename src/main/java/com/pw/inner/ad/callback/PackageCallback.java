package com.pw.inner.ad.callback;

/** Told when a watched package is installed. */
public interface PackageCallback {

    void onInstalled(String packageName, String id);
}
