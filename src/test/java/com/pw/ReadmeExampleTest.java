package com.pw;

import static com.drasavan.kingbeans.AppRunner.app;
import static com.drasavan.kingbeans.AppRunner.backend;
import static com.drasavan.kingbeans.AppRunner.nextStarted;
import static com.drasavan.kingbeans.AppRunner.request;
import static com.drasavan.kingbeans.AppRunner.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import com.pw.inner.AppContextHolder;
import com.pw.inner.appwall.AdWrapper;
import com.pw.inner.appwall.AppWallManager;
import com.pw.inner.appwall.AppWallManager2;
import com.pw.inner.base.request.ResultCallback;
import com.pw.inner.cache.BannerImageLoader;
import com.pw.inner.interstitial.InterstitialAd;
import com.pw.inner.interstitial.InterstitialFactory;
import com.pw.us.IRewardAdListener;
import com.pw.us.Setting;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import backend.Backend;

/** The README's "com.pw ad SDK" example, call for call, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ReadmeExampleTest {

    /**
     * Callback names in arrival order; the test compares the whole list as one string, so an
     * extra, missing or reordered callback fails it, and an onError entry shows its message in the
     * failure.
     */
    private final List<String> calls = new ArrayList<>();

    @Test
    public void readmeExampleRuns() throws Exception {
        backend();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        // The key read back from the config shows that initApplication stored what it was given.
        Sdk.initApplication(app(), "appId", "appKey");
        assertEquals("appKey", AppContextHolder.getConfig().getAppKey());

        // The same Setting, carrying the listener below, is used again for the app wall and the
        // stat report.
        Setting setting = new Setting(activity, 3, "slot1", listener);
        Sdk.init(setting);
        assertTrue(request("/api/v1/ad/load").contains("\"placementid\":\"slot1\""));
        // Six seconds of app time outlast the video's 5 s countdown, so the back press that
        // follows is allowed to close it.
        run(6000);
        ShadowDialog.getLatestDialog().onBackPressed(); // the video has played: back closes it
        run(100);
        // "loaded" comes before "showed" because onLoaded is what calls Sdk.start.
        assertEquals("[loaded, showed, complete, closed]", calls.toString());

        // Only the started activity's class is checked here; AppWallTest opens the wall itself.
        AppWallManager.getInstance().openAppWall(setting, 0, "slot1", 0, null);
        assertEquals("com.pw.view.AppWallActivity", nextStarted().getComponent().getClassName());

        // The list comes back sorted by priority, highest first: 3, 2, 1 for the sample's task,
        // hot and install apps.
        List<AdWrapper> ads = AppWallManager2.getInstance().loadAdList(app(), "slot1");
        List<String> order = new ArrayList<>();
        for (AdWrapper ad : ads) {
            order.add(ad.getAdUnit().packageName + " " + ad.getAdInfo().priority);
        }
        assertEquals("[com.example.task 3, com.example.hot 2, com.example.install 1]", order.toString());

        // One-element array so the anonymous callback can hand its result back to the test method.
        final String[] banner = new String[1];
        new BannerImageLoader("slot1", 2, "com.example.sample").execute(new ResultCallback<String>() {
            public void onResult(String imageUrl) {
                banner[0] = imageUrl;
            }
        });
        // The lookup request is taken before polling, so the loop below only waits for the
        // callback.
        request("/api/v1/img/getbanner");
        // At most 100 rounds of 50 ms, that is 5 s of app time; the loop stops as soon as the
        // callback has set the URL.
        for (int i = 0; i < 100 && banner[0] == null; i++) {
            run(50);
        }
        assertEquals("http://img.example:2302/img/sample.png", banner[0]);

        WebView webView = new WebView(activity);
        // Only the URL the WebView was last told to load is checked: the interstitial template
        // page on the ad host.
        InterstitialFactory.create(200, new InterstitialAd(""), 3, 5).loadInto(webView);
        assertEquals("https://adx-api.adhost.example/static/adtemp/interstitial_p0.html", shadowOf(webView).getLastLoadedUrl());

        // Clears the recorded requests, so the stat request checked below can only be the one this
        // report sends.
        Backend.reset();
        // Event 5 is the event TaskAdTest counts for each click on a task row.
        AppWallManager.getInstance().reportEvent(app(), 5, ads.get(0).getAdUnit(), setting.getUuid(), null);
        assertTrue(request("/api/v1/stat").startsWith("{\"event\":5,"));
    }

    /**
     * A field rather than a local, so it exists before the test method builds its Setting; its
     * methods only touch calls when the SDK invokes them.
     */
    private final IRewardAdListener listener = new IRewardAdListener() {
        @Override
        public void onLoaded(Setting setting) {
            calls.add("loaded");
            // Starting playback from onLoaded is what makes the video play without the test
            // calling start.
            Sdk.start(setting);
        }

        @Override
        public void onShowed() {
            calls.add("showed");
        }

        @Override
        public void onVideoComplete() {
            calls.add("complete");
        }

        @Override
        public void onClosed() {
            calls.add("closed");
        }

        @Override
        public void onError(String msg) {
            calls.add("error " + msg);
        }

        // The download and install callbacks record nothing, so they cannot change the asserted
        // call list.
        @Override
        public void onDownloadStarted(String packageName) {
        }

        @Override
        public void onDownloadFinished(String packageName, String source) {
        }

        @Override
        public void onInstalled(String packageName, String className) {
        }
    };
}
