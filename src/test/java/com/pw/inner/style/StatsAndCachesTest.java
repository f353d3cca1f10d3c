/*
 * Runs the SDK against the local Backend servers and checks three things. App-wall events must
 * reach /api/v1/stat with placement, param id and link ids, and an unknown event must post
 * nothing. A styled ad must survive a round trip through its cache item and JSON. Releasing an ad
 * view from the registry must drop it and empty it.
 */
package com.pw.inner.style;

import static com.drasavan.kingbeans.AppRunner.app;
import static com.drasavan.kingbeans.AppRunner.backend;
import static com.drasavan.kingbeans.AppRunner.request;
import static com.drasavan.kingbeans.AppRunner.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.pw.inner.appwall.AdWrapper;
import com.pw.inner.appwall.AppWallManager;
import com.pw.us.Setting;
import com.tmsdk.module.ad.StyleAdEntity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import backend.Backend;

/** Stats sent to the stat host, and the SDK's caches of styled ads and ad views. */
@RunWith(RobolectricTestRunner.class)
public class StatsAndCachesTest {

    @Before
    public void setUp() throws Exception {
        backend();
    }

    @Test
    public void appWallEventsReachTheStatHost() throws Exception {
        // Opening the wall for slot1 sets the placement id that the stat body below must carry as
        // placementId.
        AppWallManager.getInstance().openAppWall(new Setting(null, 3, "slot1", null), 0, "slot1", 0, null);
        AdWrapper first = AdWrapper.fromJson(new JSONObject("{\"packageName\":\"com.example.hot\",\"linkId\":\"11\"}"));
        AdWrapper second = AdWrapper.fromJson(new JSONObject("{\"packageName\":\"com.example.install\",\"linkId\":\"12\"}"));

        // event 2 (filled) names every ad of the list by its link id
        AppWallManager.getInstance().reportEvent(app(), 2, first.getAdUnit(), "p1", Arrays.asList(first, second));
        // This is the body the backend recorded for the stat path, decrypted when the request was
        // encrypted.
        String stat = request("/api/v1/stat");
        // Link ids of all the listed ads are joined by commas in list order, so 11 then 12 gives
        // "11,12".
        assertTrue(stat, stat.startsWith("{\"event\":2,") && stat.contains("\"placementId\":\"slot1\"")
                && stat.contains("\"paramId\":\"p1\"") && stat.contains("\"linkId\":\"11,12\""));
        // Clears the logged requests, so the null check below sees only what the next call sends.
        Backend.reset();

        AppWallManager.getInstance().reportEvent(app(), 6, first.getAdUnit(), "p1", null); // no such event
        run(500);
        // lastRequest gives null when nothing was logged for the path since the reset, so event 6
        // sent no stat.
        assertNull(Backend.lastRequest("/api/v1/stat"));
    }

    @Test
    public void styledAdKeepsItsFieldsThroughTheCache() throws Exception {
        StyleAdEntity ad = new StyleAdEntity();
        // A non-ASCII title checks that text keeps its characters through the JSON and back.
        ad.mMainTitle = "示例";
        ad.mPkgName = "com.example.sample";
        ad.mDownloadUrl = "http://img.example:2302/apk/sample.apk";
        ad.mUniqueKey = "k1";
        StyleAdCacheItem item = StyleAdCacheItem.fromEntity(ad);

        JSONObject json = item.toJson();
        assertEquals("com.example.sample", json.getString("mPkgName"));
        // The cache key is the item's uuid with the ad's unique key appended, e.g. the uuid
        // followed by "k1".
        assertEquals(json.getString("uuid") + "k1", item.getCacheKey());
        // toEntity rebuilds an entity from the item; title and download URL must come back
        // unchanged.
        StyleAdEntity back = StyleAdCacheItem.toEntity(item);
        assertEquals("示例", back.mMainTitle);
        assertEquals("http://img.example:2302/apk/sample.apk", back.mDownloadUrl);
    }

    @Test
    public void releasedAdViewIsDestroyed() {
        CachedAdView view = new CachedAdView(app());
        view.addView(new View(app()));
        EntityRegistry.register(7, view);
        // get must return the very instance that was registered under 7, not a copy.
        assertSame(view, EntityRegistry.get(7));

        EntityRegistry.release(7);
        assertNull(EntityRegistry.get(7));
        // Release both removes the entry and strips the view's children, so the one child added
        // above is gone.
        assertEquals(0, view.getChildCount());
    }
}
