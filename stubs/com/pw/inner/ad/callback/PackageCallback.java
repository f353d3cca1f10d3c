// Stand-in for the ad SDK's missing PackageCallback: told when a watched package is installed.
package com.pw.inner.ad.callback;

public interface PackageCallback {

    void onInstalled(String packageName, String id);
}
