/*
 * Drives the HDU work, qualification-search and red-envelope helper screens under Robolectric
 * against the stub backend. Each test checks both the request bodies the screens send and the text
 * they show back. Each test primes replies with Backend.answer before starting a screen, then
 * reads the sent body with request and the views with shown. The hour check reads the real clock,
 * so the video tests branch on videoHours, and only the branch for the current hour runs.
 */
package com.drasavan.kingbeans.first_page.ui.hdu;

import static com.drasavan.kingbeans.AppRunner.allowAll;
import static com.drasavan.kingbeans.AppRunner.backend;
import static com.drasavan.kingbeans.AppRunner.request;
import static com.drasavan.kingbeans.AppRunner.run;
import static com.drasavan.kingbeans.AppRunner.signIn;
import static com.drasavan.kingbeans.AppRunner.start;
import static com.drasavan.kingbeans.AppRunner.tap;
import static com.drasavan.kingbeans.AppRunner.toast;
import static com.drasavan.kingbeans.first_page.Screens.started;
import static com.drasavan.kingbeans.first_page.Screens.text;
import static com.drasavan.kingbeans.first_page.Screens.waitForRequests;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.manager.DateManager;
import com.drasavan.kingbeans.mine.ui.InviteFriendsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/**
 * Earning and checking the HDU exchange qualification: today's videos, the qualification check,
 * the red-envelope helper. The videos run from 05:00 Beijing time on (the hour check), so the tests
 * that play one run only then, and the test of the closed hours only before.
 */
@RunWith(RobolectricTestRunner.class)
public class HDUQualificationTest {

    /**
     * Work-list path shared by the three screens. Every test here reads or primes it, and tapping
     * a video reloads it.
     */
    private static final String WORK = "/hdUsufruct/getWorkList";

    /**
     * Prepares the stub backend, allows all permissions and signs in before every test. The
     * request bodies below expect userId 1 from that sign-in.
     */
    @Before
    public void setUp() throws Exception {
        backend();
        allowAll();
        signIn();
    }

    /**
     * Reads a view's text by id from the activity's whole window, not just its content layout.
     */
    private static String shown(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /**
     * True from hour 5 through 23. With the hour at 4, for example, the closed-hours branch runs
     * instead.
     */
    private static boolean videoHours() {
        return 5 <= DateManager.getNowHourDate();
    }

    /** The video hours follow the real Beijing clock, which a test cannot set: the night rule is checked at night. */
    @Test
    public void watchingAVideoEarnsTodaysQualification() throws Exception {
        if (!videoHours()) {
            videosAreClosedAtNight();
            return;
        }
        // Primed before start so the first load already shows 3 videos done today.
        Backend.answer(WORK, "{\"code\":0,\"data\":{\"taskToday\":3}}");
        HDUZGWorkActivity work = start(HDUZGWorkActivity.class, null);
        assertEquals("{\"userId\":\"1\"}", request(WORK));
        assertEquals("3", shown(work, R.id.tev_video_take_num));
        assertEquals("看视频", shown(work, R.id.tev_video_look));

        // Both replies are primed before the tap: the receive answer and the reloaded list with
        // 10. The reloaded 10 is what turns the label to its finished text.
        Backend.answer(WORK, "{\"code\":0,\"data\":{\"taskToday\":10}}");
        Backend.answer("/hdUsufruct/receive", "{\"code\":0,\"message\":\"已领取今日第10次\"}");
        tap(work, R.id.tev_video_look);
        // Gives the app 1500 ms to carry the tap through to the receive request before its body is
        // read.
        run(1500);
        // The work screen sends type 0, while the helper further down sends type 1 to the same
        // path.
        assertEquals("{\"type\":\"0\",\"userId\":\"1\"}", request("/hdUsufruct/receive"));
        // A second work-list request shows that the screen reloads after a successful receive.
        assertEquals(2, waitForRequests(WORK, 2));
        assertEquals("10", shown(work, R.id.tev_video_take_num));
        assertEquals("已完成", shown(work, R.id.tev_video_look));

        tap(work, R.id.tev_laxin_look);
        assertEquals(InviteFriendsActivity.class.getName(), started());
        tap(work, R.id.tev_title_rule);
        assertEquals(HDUZGWorkRuleActivity.class.getName(), started());
    }

    /**
     * Runs only outside the video hours. Both screens refuse the tap with the hours toast, and the
     * final assert shows neither reached the receive path.
     */
    private void videosAreClosedAtNight() throws Exception {
        HDUZGWorkActivity work = start(HDUZGWorkActivity.class, null);
        // Waits for the first load so the tap hits a loaded screen.
        request(WORK);
        tap(work, R.id.tev_video_look);
        assertEquals("活动时间在每天的05:00-24:00", toast());
        HDURedZhuliActivity helper = start(HDURedZhuliActivity.class, null);
        tap(helper, R.id.tev_video_look);
        assertEquals("活动时间在每天的05:00-24:00", toast());
        assertNull(Backend.lastRequest("/hdUsufruct/receive"));
    }

    @Test
    public void qualificationCheckShowsProgressAndGatesTheExchange() throws Exception {
        // Yesterday's 10 videos earn today's qualification, and today's 4 count toward tomorrow.
        // They are shown as 10/10 and 4/10 against the target of 10.
        Backend.answer(WORK, "{\"code\":0,\"data\":{\"inviteNum\":\"5\",\"useNum\":\"2\",\"restNum\":\"3\","
                + "\"taskYestoday\":10,\"taskToday\":4}}");
        HDUZGSearchActivity search = start(HDUZGSearchActivity.class, null);
        request(WORK);
        assertEquals("5", shown(search, R.id.tev_laxin_all_people_num));
        assertEquals("2", shown(search, R.id.tev_laxin_duihuan_people_num));
        assertEquals("3", shown(search, R.id.tev_laxin_duihuan_hdu_num));
        assertEquals("10/10", shown(search, R.id.tev_today_today_over_num));
        assertEquals("4/10", shown(search, R.id.tev_today_tomorrow_over_num));
        // The video link stays hidden until the tomorrow panel is closed, and closing it also
        // hides today's count.
        assertFalse(search.findViewById(R.id.tev_video_look).isShown());
        tap(search, R.id.tev_go_hdu);
        assertEquals(HDUActivity.class.getName(), started());
        tap(search, R.id.tev_tomorrow_close);
        assertTrue(search.findViewById(R.id.tev_video_look).isShown());
        assertFalse(search.findViewById(R.id.tev_today_today_over_num).isShown());
        tap(search, R.id.tev_video_look);
        assertEquals(HDUZGWorkActivity.class.getName(), started());
        tap(search, R.id.tev_laxin_go);
        assertEquals(InviteFriendsActivity.class.getName(), started());

        // With yesterday at 9 there is no qualification, even with today at 10. The button shows
        // the refusal label, and none of the three taps below starts a screen.
        Backend.answer(WORK, "{\"code\":0,\"data\":{\"taskYestoday\":9,\"taskToday\":10}}");
        search = start(HDUZGSearchActivity.class, null);
        request(WORK);
        assertEquals("无抢兑资格", shown(search, R.id.tev_go_hdu));
        tap(search, R.id.tev_go_hdu);
        tap(search, R.id.tev_tomorrow_close);
        tap(search, R.id.tev_video_look);
        assertNull(started());
    }

    @Test
    public void redEnvelopeHelperCountsVideos() throws Exception {
        // No reply is primed here, so the count of 2 comes from the backend's default work-list
        // reply.
        HDURedZhuliActivity helper = start(HDURedZhuliActivity.class, null);
        assertEquals("{\"userId\":\"1\"}", request(WORK));
        assertEquals("2", shown(helper, R.id.tev_video_take_num));
        if (!videoHours()) {
            return; // the night rule is checked in watchingAVideoEarnsTodaysQualification
        }

        tap(helper, R.id.tev_video_look);
        run(1500);
        assertEquals("{\"type\":\"1\",\"userId\":\"1\"}", request("/hdUsufruct/receive"));
        assertEquals(2, waitForRequests(WORK, 2));
        tap(helper, R.id.tev_title_rule);
        assertEquals(HDURedZhuliRuleActivity.class.getName(), started());
    }

    @Test
    public void qualificationErrorsShowTheMessage() throws Exception {
        // A non-zero code makes the screen toast the server's message instead of filling the
        // counts.
        Backend.answer(WORK, "{\"code\":1,\"message\":\"任务未开放\"}");
        start(HDUZGWorkActivity.class, null);
        request(WORK);
        assertEquals("任务未开放", toast());
    }
}
