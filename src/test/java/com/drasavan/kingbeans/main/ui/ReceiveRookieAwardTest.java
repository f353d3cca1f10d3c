/*
 * Runs the rookie-award flow under Robolectric, from the main screen through to claiming the
 * coupons. Each test signs in and then calls openFromMain. openFromMain serves a user whose
 * rookieAward flag is 0, opens the home tab, and starts the award screen that the home page
 * launched. The tests then tap the claim button and check the request body, the toast, and whether
 * the coupon screen opens. A claim reply set with Backend.answer applies to the taps that follow
 * it, so the second test sets its answer before each tap.
 */
package com.drasavan.kingbeans.main.ui;

import static com.drasavan.kingbeans.AppRunner.allowAll;
import static com.drasavan.kingbeans.AppRunner.app;
import static com.drasavan.kingbeans.AppRunner.backend;
import static com.drasavan.kingbeans.AppRunner.request;
import static com.drasavan.kingbeans.AppRunner.run;
import static com.drasavan.kingbeans.AppRunner.signIn;
import static com.drasavan.kingbeans.AppRunner.start;
import static com.drasavan.kingbeans.AppRunner.startedOf;
import static com.drasavan.kingbeans.AppRunner.tap;
import static com.drasavan.kingbeans.AppRunner.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.main.MainActivity;
import com.drasavan.kingbeans.mine.module.you_hui_juan.ui.YhqActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import backend.Backend;

/** Job 16: a user who has not had the rookie award gets the coupon popup after the main screen's popups. */
@RunWith(RobolectricTestRunner.class)
public class ReceiveRookieAwardTest {

    @Before
    public void setUp() throws Exception {
        backend();
        allowAll();
        signIn();
    }

    /** The main screen's popup chain ends in the home page's check, which starts the award screen. */
    private ReceiveRookieAwardActivity openFromMain() throws Exception {
        // Loads the stored user reply and flips rookieAward from 1 to 0 by plain text replacement.
        // If the file spells the field differently, replace changes nothing, the award screen
        // never starts, and the assertNotNull below fails.
        String user = new String(Files.readAllBytes(Paths.get("stubs/backend-data/hdUser/getUserById.json")),
                StandardCharsets.UTF_8);
        Backend.answer("/hdUser/v2/getUserById", user.replace("\"rookieAward\":1", "\"rookieAward\":0"));
        app().setMessageId("1");
        start(MainActivity.class, new Intent().putExtra("fromToWhichFragment", "FirstPageFragment"));
        // Waits for the welfare check, then lets 500 ms of queued work run so the main screen's
        // popup chain can reach the home page's award check.
        request("/hdNotice/isWelfare");
        run(500);
        // startedOf returns the intent the app used to start that class, or null if it never did.
        Intent toAward = startedOf(ReceiveRookieAwardActivity.class);
        assertNotNull(toAward);
        // Starts the award screen with the very intent the app built, so any extras it put there
        // reach the activity.
        return start(ReceiveRookieAwardActivity.class, toAward);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void rookieCouponsAreListedAndClaimed() throws Exception {
        ReceiveRookieAwardActivity award = openFromMain();
        // The list request carries only the signed-in user's id, here 1.
        assertEquals("{\"userId\":\"1\"}", request("/coupon/getRookieAward"));
        RecyclerView list = award.findViewById(R.id.rv_youhui_list);
        // Gives the list time to bind and lay out; without it, findViewHolderForAdapterPosition(0)
        // can return null and the next line throws.
        run(100);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("示例1", text(row, R.id.tev_money));
        assertEquals("示例名称1", text(row, R.id.tev_str));
        assertEquals("有效期至：2024-01-01", text(row, R.id.tev_time));

        assertTrue(award.findViewById(R.id.imv_lingqu).isShown());
        tap(award, R.id.imv_lingqu);
        assertEquals("{\"userId\":\"1\"}", request("/coupon/receiveRookieAward"));
        assertEquals("领取成功！", toast());
        assertNotNull(startedOf(YhqActivity.class));
    }

    @Test
    public void claimErrorsAreToldAndAnExpiredLoginAsksToLogInAgain() throws Exception {
        // Set before the screen opens, so the first claim gets code 1 together with the server's
        // message.
        Backend.answer("/coupon/receiveRookieAward", "{\"code\":1,\"message\":\"已领取过\"}");
        ReceiveRookieAwardActivity award = openFromMain();
        tap(award, R.id.imv_lingqu);
        request("/coupon/receiveRookieAward");
        // With a non-zero code other than -1, the server's message is toasted as-is and no coupon
        // screen is started.
        assertEquals("已领取过", toast());
        assertNull(startedOf(YhqActivity.class));

        // Code -1 turns the same tap into a login-expired dialog. There is no request() wait here,
        // so run(500) is what lets the reply land.
        Backend.answer("/coupon/receiveRookieAward", "{\"code\":-1,\"message\":\"登录已过期\"}");
        tap(award, R.id.imv_lingqu);
        run(500);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
