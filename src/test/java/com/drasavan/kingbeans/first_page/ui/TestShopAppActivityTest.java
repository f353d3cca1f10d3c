package com.drasavan.kingbeans.first_page.ui;

import static com.drasavan.kingbeans.AppRunner.allowAll;
import static com.drasavan.kingbeans.AppRunner.backend;
import static com.drasavan.kingbeans.AppRunner.signIn;
import static com.drasavan.kingbeans.AppRunner.start;
import static com.drasavan.kingbeans.AppRunner.tap;
import static com.drasavan.kingbeans.AppRunner.toast;
import static com.drasavan.kingbeans.first_page.Screens.started;
import static com.drasavan.kingbeans.first_page.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.drasavan.kingbeans.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.Callable;

/**
 * The merchant app offer from the home page when the merchant app is not installed: "download"
 * opens the download screen, which asks the apk server (https://files.example) for the file's length.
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
    public void unreachableApkServerMakesTheScreenGiveUp() throws Exception {
        // nothing answers https on this host: the length request fails, is retried 3 times, then the screen closes
        final DownShopAppActivity download = start(DownShopAppActivity.class, null);
        assertTrue(until(new Callable<Boolean>() {
            public Boolean call() {
                return download.isFinishing();
            }
        }));
        assertEquals(download.getString(R.string.down_app_out), toast());
    }
}
