package com.pw.inner.interstitial;

/** The interstitial ad whose HTML InterstitialFactory shows. */
public class InterstitialAd {

    private final String html;

    /** html may be empty; the page then loads the template URL instead. */
    public InterstitialAd(String html) {
        this.html = html;
    }

    public String getHtml() {
        return html;
    }
}
