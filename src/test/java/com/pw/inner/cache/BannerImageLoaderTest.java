package com.pw.inner.cache;

import static com.drasavan.kingbeans.AppRunner.backend;
import static com.drasavan.kingbeans.AppRunner.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.pw.inner.base.request.ResultCallback;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/** The banner image of a promoted app, asked from the adx host and kept for a day. */
@RunWith(RobolectricTestRunner.class)
public class BannerImageLoaderTest {

    @Before
    public void setUp() throws Exception {
        backend();
    }

    @Test
    public void bannerIsAskedOnceThenComesFromTheCache() throws Exception {
        assertEquals("http://img.example:2302/img/sample.png", load("com.example.sample"));
        // The appkey is empty because nothing in this test sets one.
        assertEquals("{\"appkey\":\"\",\"placementid\":\"slot1\",\"adsource\":2,\"ad_pkg\":\"com.example.sample\"}",
                Backend.lastRequest("/api/v1/img/getbanner"));
        Backend.reset();

        assertEquals("http://img.example:2302/img/sample.png", load("com.example.sample"));
        assertNull(Backend.lastRequest("/api/v1/img/getbanner"));
    }

    @Test
    public void refusedOrEmptyLookupsGiveNoBannerAndAreNotKept() throws Exception {
        // A 404 gives null even though its data holds an image.
        Backend.answer("/api/v1/img/getbanner", "{\"code\":404,\"msg\":\"no banner\",\"data\":{\"image\":\"x\"}}");
        assertNull(load("com.example.none"));
        Backend.answer("/api/v1/img/getbanner", "{\"code\":200,\"msg\":\"\"}");
        assertNull(load("com.example.none")); // asked again: nothing was cached
        assertEquals(2, count("/api/v1/img/getbanner"));

        assertNull(load(""));  // no package: not asked at all
        assertEquals(2, count("/api/v1/img/getbanner"));
    }

    private static String load(String packageName) throws Exception {
        // A separate done flag is needed, since null is a valid result and cannot mark completion.
        final String[] result = new String[1];
        final boolean[] done = new boolean[1];
        new BannerImageLoader("slot1", 2, packageName).execute(new ResultCallback<String>() {
            @Override
            public void onResult(String imageUrl) {
                result[0] = imageUrl;
                done[0] = true;
            }
        });
        // Up to 200 rounds of 20 ms of real sleep plus 50 ms of app time, ending as soon as the
        // callback has run.
        for (int i = 0; i < 200 && !done[0]; i++) {
            Thread.sleep(20);
            run(50);
        }
        return result[0];
    }

    /**
     * Counts every request to the path, so a second lookup for the same package shows up as 2.
     */
    private static int count(String path) {
        int n = 0;
        for (String[] r : Backend.requests()) {
            n += r[0].equals(path) ? 1 : 0;
        }
        return n;
    }
}
