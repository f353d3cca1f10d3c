/*
 * Supplies server base addresses: two pass through HttpRequest.forceHttpsIfNeeded, one is returned
 * unchanged, and identity returns its argument as is.
 */
package com.pw.inner;

import com.pw.inner.base.util.HttpRequest;

/**
 * 服务器地址管理类
 */
public class ServerUrls {

    public static String getTainServerUrl() {
        return HttpRequest.forceHttpsIfNeeded("http://tain.sdk-host.example");
    }

    public static String getAdxApiUrl() {
        return HttpRequest.forceHttpsIfNeeded("http://adx-api.sdk-host.example");
    }

    public static String getStrServerUrl() {
        return "http://str.sdk-host.example";
    }

    public static String identity(String x) {
        return x;
    }
}
