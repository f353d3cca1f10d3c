/*
 * Drives the clock-in ranking screen against the stub backend. Each test signs in and starts the
 * screen, then checks the body it posts to the ranking endpoint and what the list or the error
 * handling shows. The tests cover the ranking rows and the rule link. They also cover the two
 * error codes: 1 toasts the server's message and -1 opens the log-out dialog.
 */
package com.drasavan.kingbeans.first_page.ui;

import static com.drasavan.kingbeans.AppRunner.allowAll;
import static com.drasavan.kingbeans.AppRunner.backend;
import static com.drasavan.kingbeans.AppRunner.request;
import static com.drasavan.kingbeans.AppRunner.signIn;
import static com.drasavan.kingbeans.AppRunner.start;
import static com.drasavan.kingbeans.AppRunner.tap;
import static com.drasavan.kingbeans.AppRunner.toast;
import static com.drasavan.kingbeans.first_page.Screens.logOutShown;
import static com.drasavan.kingbeans.first_page.Screens.rowText;
import static com.drasavan.kingbeans.first_page.Screens.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.drasavan.kingbeans.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/** The clock-in PK ranking, opened from a home banner whose link is not a web page. */
@RunWith(RobolectricTestRunner.class)
public class ClockeActivityTest {

    /**
     * Sets up the stub server and a signed-in user before each test; the userId of 1 in every
     * expected request body comes from this sign-in.
     */
    @Before
    public void setUp() throws Exception {
        backend();
        allowAll();
        signIn();
    }

    @Test
    public void rankingShowsMaskedNamesShopsAndRankMessages() throws Exception {
        ClockeActivity clock = start(ClockeActivity.class, null);
        assertEquals("{\"userId\":\"1\"}", request("/platformActive/getRanking"));
        RecyclerView list = clock.findViewById(R.id.rv_clock_rank);
        // Three rows come from the backend's default ranking data. Row 0 shows the phone with its
        // middle digits masked, its shop count and its rank message, and row 2 is checked so the
        // last row is known to bind too.
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("138****0000", rowText(list, 0, R.id.tev_user_one));
        assertEquals("入驻10个店铺", rowText(list, 0, R.id.tev_user_two));
        assertEquals("示例内容1", rowText(list, 0, R.id.tev_clock_rank_str));
        assertEquals("王五", rowText(list, 2, R.id.tev_user_one));

        tap(clock, R.id.tev_clock_rule);
        assertEquals(ClockRuleActivity.class.getName(), started());
    }

    @Test
    public void rankingErrorsShowTheMessageOrTheLogOutDialog() throws Exception {
        Backend.answer("/platformActive/getRanking", "{\"code\":1,\"message\":\"活动未开始\"}");
        start(ClockeActivity.class, null);
        request("/platformActive/getRanking");
        assertEquals("活动未开始", toast());

        // reset drops the code-1 answer, so the second start gets only the expired-login reply
        // with code -1.
        Backend.reset();
        Backend.answer("/platformActive/getRanking", "{\"code\":-1,\"message\":\"登录过期\"}");
        start(ClockeActivity.class, null);
        request("/platformActive/getRanking");
        assertTrue(logOutShown());
    }
}
