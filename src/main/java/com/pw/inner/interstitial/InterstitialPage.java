/*
 * Holds what an interstitial view needs: HTML content, a fallback URL, display flags, the ad type
 * and a close delay, and loads that content into a WebView. It is Serializable, so any added field
 * must also be serializable.
 */
package com.pw.inner.interstitial;

import android.text.TextUtils;
import android.webkit.WebView;

import java.io.Serializable;

public class InterstitialPage implements Serializable {
    private String html;
    private String url;
    private boolean skipEnabled;
    private boolean clickable;
    private boolean fullscreen;
    private int adType;
    private boolean autoClose;
    private int closeDelay;

    public InterstitialPage(String html, String url, boolean skipEnabled, boolean clickable, boolean fullscreen, int adType, boolean autoClose, int closeDelay) {
        this.html = html;
        this.url = url;
        this.skipEnabled = skipEnabled;
        this.clickable = clickable;
        this.fullscreen = fullscreen;
        this.adType = adType;
        this.autoClose = autoClose;
        this.closeDelay = closeDelay;
    }

    public String getUrl() {
        return url;
    }

    public void loadInto(WebView browser) {
        String html = getHtml();
        // Inline HTML takes priority: it is loaded with a null base URL as UTF-8 text/html, and
        // the URL is used only when the HTML is empty. If both are empty the WebView is left
        // untouched.
        if (!TextUtils.isEmpty(html)) {
            browser.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
        } else {
            String url = getUrl();
            if (!TextUtils.isEmpty(url)) {
                browser.loadUrl(url);
            }
        }
    }

    public String getHtml() {
        return html;
    }

    public boolean isSkipEnabled() {
        return skipEnabled;
    }

    public int getAdType() {
        return adType;
    }

    public boolean isAutoClose() {
        return autoClose;
    }

    /**
     * Returned exactly as given to the constructor; nothing here checks its range.
     */
    public int getCloseDelay() {
        return closeDelay;
    }
}
