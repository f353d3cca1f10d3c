// Stand-in for UMeng's MobclickAgent (UMeng analytics SDK not served): a plain stand-in of no-ops, only the members this app calls.
package com.umeng.analytics;

/**
 * Analytics are not collected here: every call does nothing.
 */
public class MobclickAgent {

    public enum PageMode {
        AUTO
    }

    private MobclickAgent() {
    }

    public static void setPageCollectionMode(PageMode mode) {
    }

    public static void onPageStart(String page) {
    }

    public static void onPageEnd(String page) {
    }
}
