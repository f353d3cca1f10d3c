/*
 * Checks under Robolectric which page an interstitial puts in a WebView. When the ad has HTML,
 * that HTML is loaded as data. Otherwise a template URL is loaded, chosen by the number passed
 * first to InterstitialFactory.create, and a number with no template of its own gets the climb
 * page.
 */
package com.pw.inner.interstitial;

import static com.drasavan.kingbeans.AppRunner.app;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The interstitial page — the ad's own HTML, or the template page of the adx host. */
@RunWith(RobolectricTestRunner.class)
public class InterstitialTest {

    @Test
    public void adWithoutHtmlShowsItsTemplatePage() {
        WebView web = new WebView(app());
        // An empty HTML string counts as no HTML, so the page loads a URL instead; 200 selects the
        // p0 template.
        InterstitialFactory.create(200, new InterstitialAd(""), 3, 5).loadInto(web);
        // Android 9 and later: the SDK asks for https (HttpRequest.forceHttpsIfNeeded)
        assertEquals("https://adx-api.adhost.example/static/adtemp/interstitial_p0.html", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void theAdsHtmlWinsAndUnknownTemplatesUseTheClimbPage() {
        WebView web = new WebView(app());
        InterstitialPage page = InterstitialFactory.create(201, new InterstitialAd("<p>ad</p>"), 3, 5);
        page.loadInto(web);
        assertEquals("<p>ad</p>", shadowOf(web).getLastLoadDataWithBaseURL().data);
        // The ad's HTML goes through loadDataWithBaseURL, so no plain URL load is recorded at all.
        assertNull(shadowOf(web).getLastLoadedUrl());

        // getUrl gives the template URL without loading anything; 999 matches no template, so the
        // climb page is chosen.
        assertEquals("https://adx-api.adhost.example/static/adtemp/interstitial_climb_iconOrimg_0.html",
                InterstitialFactory.create(999, new InterstitialAd(""), 3, 5).getUrl());
    }
}
