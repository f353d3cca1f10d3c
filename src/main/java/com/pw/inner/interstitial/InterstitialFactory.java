/*
 * Builds an InterstitialPage from an ad's HTML plus a template URL picked by template number.
 */
package com.pw.inner.interstitial;

import com.pw.inner.base.util.HttpRequest;

public class InterstitialFactory {
    public static InterstitialPage create(int adTemplate, InterstitialAd ad, int adType, int closeDelay) {
        String url = getTemplateUrl(adTemplate);
        String html = getContent(ad);
        // The display flags are the same for every page: no skip, fullscreen, no auto-close, not
        // clickable; only adType and closeDelay come from the caller.
        boolean skipEnabled = false;
        boolean fullscreen = true;
        boolean autoClose = false;
        boolean clickable = false;
        return new InterstitialPage(html, url, skipEnabled, clickable, fullscreen, adType, autoClose, closeDelay);
    }

    private static String getTemplateUrl(int adTemplate) {
        // Templates 200 and 201 have their own pages; 202, 203 and any other number end up with
        // the default template, which is also the starting value.
        String url = "http://adx-api.adhost.example/static/adtemp/interstitial_climb_iconOrimg_0.html";
        if (adTemplate == 200) {
            url = "http://adx-api.adhost.example/static/adtemp/interstitial_p0.html";
        } else if (adTemplate == 201) {
            url = "http://adx-api.adhost.example/static/adtemp/interstitial_p1.html";
        } else if (adTemplate == 202) {
            url = "http://adx-api.adhost.example/static/adtemp/interstitial_climb_iconOrimg_0.html";
        } else if (adTemplate == 203) {
            url = "http://adx-api.adhost.example/static/adtemp/interstitial_climb_iconOrimg_0.html";
        }
        // The chosen URL is passed through HttpRequest.forceHttpsIfNeeded before it is returned.
        return HttpRequest.forceHttpsIfNeeded(url);
    }

    private static String getContent(InterstitialAd ad) {
        return ad.getHtml();
    }
}
