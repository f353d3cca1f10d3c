/*
 * Tests the merchant app offer and the download screen it opens. The offer screen either starts
 * the download screen or just closes. The download screen fetches the apk from the stub server
 * into the app folder on external storage, then starts an ACTION_VIEW install intent. One test
 * injects a read timeout through the shared OkHttp client and another moves the stub apk away.
 * Each test puts its change back in a finally block so later tests see the normal state.
 */
package com.drasavan.kingbeans.first_page.ui;

import static com.drasavan.kingbeans.AppRunner.allowAll;
import static com.drasavan.kingbeans.AppRunner.app;
import static com.drasavan.kingbeans.AppRunner.backend;
import static com.drasavan.kingbeans.AppRunner.nextStarted;
import static com.drasavan.kingbeans.AppRunner.signIn;
import static com.drasavan.kingbeans.AppRunner.start;
import static com.drasavan.kingbeans.AppRunner.tap;
import static com.drasavan.kingbeans.AppRunner.toast;
import static com.drasavan.kingbeans.first_page.Screens.started;
import static com.drasavan.kingbeans.first_page.Screens.until;
import static com.drasavan.kingbeans.first_page.Screens.waitForRequests;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;

import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.manager.Okhttp3Manager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.Field;
import java.net.SocketTimeoutException;
import java.util.concurrent.Callable;

import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.ForwardingSource;
import okio.Okio;

/**
 * The merchant app offer from the home page when the merchant app is not installed: "download"
 * opens the download screen, which asks the apk server (https://files.example) for the file's length,
 * downloads it and hands it to the installer.
 */
@RunWith(RobolectricTestRunner.class)
public class TestShopAppActivityTest {

    @Before
    public void setUp() throws Exception {
        backend();
        allowAll();
        signIn();
    }

    @Test
    public void offerOpensTheDownloadOrCloses() throws Exception {
        TestShopAppActivity offer = start(TestShopAppActivity.class, null);
        tap(offer, R.id.tev_down_businessfirm);
        assertEquals(DownShopAppActivity.class.getName(), started());
        assertTrue(offer.isFinishing());

        offer = start(TestShopAppActivity.class, null);
        tap(offer, R.id.tev_cancle_down);
        assertTrue(offer.isFinishing());
    }

    @Test
    public void downloadFetchesTheApkThenOffersItToTheInstaller() throws Exception {
        // Allowing package-install requests lets the screen go straight on to the installer
        // intent.
        shadowOf(app().getPackageManager()).setCanRequestPackageInstalls(true);
        start(DownShopAppActivity.class, null);
        // The download finishes after a delay, so the test polls until the next started activity
        // is an ACTION_VIEW intent. peekNextStartedActivity leaves that intent in place for
        // nextStarted below.
        assertTrue(until(new Callable<Boolean>() {
            public Boolean call() {
                Intent next = shadowOf(app()).peekNextStartedActivity();
                return next != null && Intent.ACTION_VIEW.equals(next.getAction());
            }
        }));
        assertEquals("application/vnd.android.package-archive", nextStarted().getType());
        // Exactly one file is saved, named with the _hd_businessfirm.apk suffix. Its length equals
        // the stub apk's, so the whole file was written.
        File[] saved = new File(Environment.getExternalStorageDirectory(), "app").listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().endsWith("_hd_businessfirm.apk"));
        assertEquals(new File("stubs/backend-data/app/shop.apk").length(), saved[0].length());
    }

    @Test
    public void aDownloadWhoseReadTimesOutEndsWithAnError() throws Exception {
        // The manager is a singleton that holds its client in a private field. The test swaps in a
        // copy whose responses keep their type and length but throw SocketTimeoutException on the
        // first body read.
        Field field = Okhttp3Manager.class.getDeclaredField("okHttpClient");
        field.setAccessible(true);
        Okhttp3Manager manager = Okhttp3Manager.getInstance(app());
        OkHttpClient client = (OkHttpClient) field.get(manager);
        field.set(manager, client.newBuilder().addInterceptor(chain -> {
            Response response = chain.proceed(chain.request());
            ResponseBody body = response.body();
            return response.newBuilder().body(ResponseBody.create(body.contentType(), body.contentLength(),
                    Okio.buffer(new ForwardingSource(body.source()) {
                        @Override
                        public long read(okio.Buffer sink, long count) throws java.io.IOException {
                            throw new SocketTimeoutException("timeout");
                        }
                    }))).build();
        }).build());
        try {
            final DownShopAppActivity download = start(DownShopAppActivity.class, null);
            // On the failed read the screen shows the network-failure toast and finishes.
            assertTrue(until(() -> download.isFinishing()));
            assertEquals("下载失败，请检查网络连接", toast());
        } finally {
            // Puts the original client back, since the singleton outlives this test.
            field.set(manager, client);
        }
    }

    @Test
    public void missingApkMakesTheScreenGiveUpAfterThreeRetries() throws Exception {
        File apk = new File("stubs/backend-data/app/shop.apk");
        File away = new File(apk.getPath() + ".away");
        // Renaming the stub apk makes the server miss the file, and renaming it back in finally
        // keeps later tests working.
        assertTrue(apk.renameTo(away));
        try {
            final DownShopAppActivity download = start(DownShopAppActivity.class, null);
            assertTrue(until(new Callable<Boolean>() {
                public Boolean call() {
                    return download.isFinishing();
                }
            }));
            assertEquals(download.getString(R.string.down_app_out), toast());
            // Four requests means the first attempt plus three retries, after which the screen
            // shows down_app_out and finishes.
            assertEquals(4, waitForRequests("/app/shop.apk", 4));
        } finally {
            away.renameTo(apk);
        }
    }
}
