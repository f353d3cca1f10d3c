/*
 * Tests SinginAdvertisingActivity's red-packet spin. open replaces the sign index answer with a
 * luckDraw count against a maximum of 3, sets the prize list and the spin result, then starts the
 * screen and takes the index and list requests. A count of 0 gets a free spin that reports a
 * luckDraw receive and shows 0.88 in a popup; a count of 3 toasts and sends no spin request; and a
 * repeat tap soon after a spin toasts a wait. A count of 1 sends an ad load before any spin.
 */
package com.drasavan.kingbeans.mine.module.sing_in.ui;

import static com.drasavan.kingbeans.AppRunner.backend;
import static com.drasavan.kingbeans.AppRunner.request;
import static com.drasavan.kingbeans.AppRunner.run;
import static com.drasavan.kingbeans.AppRunner.signIn;
import static com.drasavan.kingbeans.AppRunner.start;
import static com.drasavan.kingbeans.AppRunner.tap;
import static com.drasavan.kingbeans.AppRunner.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.drasavan.kingbeans.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/**
 * The red-packet lottery (SinginTwo tev_zp_rw_go_btn / tev_sing_in_zp_mf_btn): the free spin and its rules. Later
 * spins play the com.pw reward ad first; com.pw's own tests (RewardVideoTest) drive that path.
 */
@RunWith(RobolectricTestRunner.class)
public class SinginAdvertisingTest {

    private static final String INDEX = "{\"code\":0,\"data\":{\"config\":{\"luckDrawMax\":3},"
            + "\"signWork\":{\"luckDraw\":%d}}}";

    @Before
    public void setUp() throws Exception {
        backend();
        signIn();
    }

    /** The view {@code id} in the newest window that holds it (popups included). */
    private static View inWindows(int id) {
        // Scans the window roots from newest to oldest and returns the first visible match, so a
        // popup is found ahead of the activity beneath it. Matches that are not shown are skipped.
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        String[] names = windows.getViewRootNames();
        for (int i = names.length - 1; i >= 0; i--) {
            View view = windows.getRootView(names[i]).findViewById(id);
            if (view != null && view.isShown()) {
                return view;
            }
        }
        return null;
    }

    private static SinginAdvertisingActivity open(int luckDraw) throws Exception {
        // Resetting first means each open sees only its own answers and starts with no leftovers
        // from an earlier open in the same test.
        Backend.reset();
        Backend.answer("/hdUser/v2/getIndexById", String.format(INDEX, luckDraw));
        Backend.answer("/hdAdvertise/luckDrawList", "{\"code\":0,\"data\":[{\"money\":0.5},{\"money\":0.88},{\"money\":2.0}]}");
        Backend.answer("/hdAdvertise/luck", "{\"code\":0,\"data\":{\"money\":0.88}}");
        SinginAdvertisingActivity activity = start(SinginAdvertisingActivity.class, null);
        request("/hdUser/v2/getIndexById");
        // The body has a single field, so a plain string comparison is enough here.
        assertEquals("{\"userId\":\"1\"}", request("/hdAdvertise/luckDrawList"));
        return activity;
    }

    @Test
    public void freeSpinShowsTheMoneyWon() throws Exception {
        SinginAdvertisingActivity activity = open(0);
        tap(activity, R.id.imv_advertising_money_btn);
        assertEquals("{\"userId\":\"1\"}", request("/hdAdvertise/luck"));
        // The free spin also reports the reward to signViewReceive, with type luckDraw.
        assertEquals("luckDraw", JSON.parseObject(request("/hdUser/signViewReceive")).getString("type"));
        // The popup appears after a delay, so this polls with run(1000) for up to 40 passes.
        for (int i = 0; i < 40 && inWindows(R.id.tev_advertisement_get_money) == null; i++) {
            run(1000);
        }
        assertEquals("0.88", ((TextView) inWindows(R.id.tev_advertisement_get_money)).getText().toString());
    }

    @Test
    public void spinsUsedUpOrCoolingDown() throws Exception {
        SinginAdvertisingActivity activity = open(3);
        tap(activity, R.id.imv_advertising_money_btn);
        assertEquals("次数已经用完！", toast());
        // At the maximum count, no spin request may be sent.
        assertNull(Backend.lastRequest("/hdAdvertise/luck"));

        activity = open(0);
        tap(activity, R.id.imv_advertising_money_btn);
        request("/hdAdvertise/luck");
        run(2000);
        tap(activity, R.id.imv_advertising_money_btn);
        // Only the start and end of the toast are checked, because the middle holds a countdown of
        // seconds.
        assertEquals("请", toast().substring(0, 1));
        assertEquals("s后再抽取红包", toast().substring(toast().length() - 7));
    }

    @Test
    public void aFailedAdLeavesTheButtonToTryAgain() throws Exception {
        SinginAdvertisingActivity activity = open(1);
        // A code 204 no-fill answer makes the ad load fail.
        Backend.answer("/api/v1/ad/load", "{\"code\":204,\"msg\":\"no fill\",\"data\":{}}");
        tap(activity, R.id.imv_advertising_money_btn);
        request("/api/v1/ad/load");
        Backend.reset();
        // After the failed load the button still works, and a second tap sends a new ad load
        // request.
        tap(activity, R.id.imv_advertising_money_btn);
        assertNotNull(request("/api/v1/ad/load"));
    }
}
