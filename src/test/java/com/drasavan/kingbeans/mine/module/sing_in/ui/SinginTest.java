/*
 * Drives the refining dashboard under Robolectric by feeding it an index answer built from INDEX.
 * It checks the shown totals and the countdown, the start, receive and speed-up requests, the
 * keeper popup and the error toasts. open scripts the index answer for a given keeper flag and
 * refiner status and starts a fresh activity, so one test can open the screen more than once.
 * setUp stores a user whose active value is 0, and tearDown drops timer ticks that would otherwise
 * reach later tests.
 */
package com.drasavan.kingbeans.mine.module.sing_in.ui;

import static com.drasavan.kingbeans.AppRunner.app;
import static com.drasavan.kingbeans.AppRunner.backend;
import static com.drasavan.kingbeans.AppRunner.nextStarted;
import static com.drasavan.kingbeans.AppRunner.request;
import static com.drasavan.kingbeans.AppRunner.run;
import static com.drasavan.kingbeans.AppRunner.signIn;
import static com.drasavan.kingbeans.AppRunner.start;
import static com.drasavan.kingbeans.AppRunner.tap;
import static com.drasavan.kingbeans.AppRunner.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.manager.HandlerMessage;
import com.drasavan.kingbeans.mine.bean.UserInfoBean;
import com.drasavan.kingbeans.mine.module.shop_housekeeper.ui.MineShopHousekeeperActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;

/** The oil-refining dashboard, opened by a web page's goRefiningOil(): refining, receiving, speeding up. */
@RunWith(RobolectricTestRunner.class)
public class SinginTest {

    /**
     * The first %d fills isKeepershop and the second the refiner status. endTime minus now is
     * 21,600,000 ms, or six hours, and endTime minus startTime is twelve hours.
     */
    private static final String INDEX = "{\"code\":0,\"data\":{\"user\":{\"id\":1,\"active\":\"1.5\",\"active2\":1.0,"
            + "\"honor\":3.0,\"oil\":20.0,\"isKeepershop\":%d},\"refinerState\":{\"status\":%d,\"startTime\":1704067200000,"
            + "\"endTime\":1704110400000,\"now\":1704088800000,\"oil\":\"6.5\",\"oilSecond\":\"0.001\"}}}";

    @Before
    public void setUp() throws Exception {
        backend();
        signIn();
        // as /hdUser/v2/getUserById leaves the user: with an activity value
        UserInfoBean.DataBean data = app().getUserInfoJson();
        data.getUser().setActive("0");
        app().setUserInfoJson(data);
    }

    @After
    public void tearDown() {
        // the dashboards' one-second timers outlive the test: drop their ticks
        HandlerMessage.unInit();
    }

    /**
     * Reads a TextView from the activity's own layout only, not from popups.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The view {@code id} in the newest window that holds it (popups included). */
    private static View inWindows(int id) {
        // Searches the newest window first, so a popup's view wins over the activity's; returns
        // null when no window shows the id.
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

    private static SinginActivity open(int keeper, int status) throws Exception {
        // Resetting before scripting clears answers and requests left by an earlier open in the
        // same test, so the assertion below sees this activity's own index request.
        Backend.reset();
        Backend.answer("/hdUser/getIndexById", String.format(INDEX, keeper, status));
        SinginActivity activity = start(SinginActivity.class, null);
        assertEquals("{\"userId\":\"1\"}", request("/hdUser/getIndexById"));
        return activity;
    }

    @Test
    public void refiningCountsDownAndStartingShowsAnAd() throws Exception {
        SinginActivity activity = open(0, 1);
        // Totals are shown with two decimals: oil 20.0 becomes 20.00 and honor 3.0 becomes 3.00.
        assertEquals("20.00", text(activity, R.id.tev_oil_beans_num));
        assertEquals("2.50", text(activity, R.id.tev_activity_level_num));
        assertEquals("3.00", text(activity, R.id.tev_honor_value_num));
        // 6 h left, counting down once a second
        String left = text(activity, R.id.tev_running_time);
        // Either value is accepted because the countdown may already have ticked by the time the
        // text is read.
        assertTrue(left, left.equals("06:00:00") || left.startsWith("05:59:5"));
        // A real-time sleep followed by run lets at least one one-second tick land. The text must
        // then have changed while still reading 05:59:5x.
        Thread.sleep(1200);
        run(100);
        assertNotEquals(left, text(activity, R.id.tev_running_time));
        assertTrue(text(activity, R.id.tev_running_time).startsWith("05:59:5"));

        // Status 0 is the idle state, whose button starts refining.
        activity = open(0, 0);
        assertEquals("开始炼油", text(activity, R.id.tev_start_refining));
        // The run answer has now equal to startTime and endTime twelve hours later, so the
        // countdown restarts at 12:00:00.
        Backend.answer("/hdOil/refinerRun", "{\"code\":0,\"data\":{\"endTime\":1704110400000,\"startTime\":1704067200000,"
                + "\"now\":1704067200000,\"status\":1,\"oilSecond\":\"0.001\"}}");
        tap(activity, R.id.tev_start_refining);
        assertEquals(JSON.parseObject("{\"userId\":\"1\",\"city\":\"\",\"longLat\":\"\"}"),
                JSON.parseObject(request("/hdOil/refinerRun")));
        left = text(activity, R.id.tev_running_time);
        assertTrue(left, left.equals("12:00:00") || left.startsWith("11:59:5"));
        run(300);
        // A dialog shows shortly after a successful start.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * Status 2 labels the button for receiving. After the tap and the 1500 ms wait, the receive
     * request goes out and the index is reloaded.
     */
    @Test
    public void receiveAfterTheVideo() throws Exception {
        SinginActivity activity = open(0, 2);
        assertEquals("领取", text(activity, R.id.tev_start_refining));
        // The reload answer moves to status 3 and replaces 20.0 with 30.0. Only the user's oil
        // field holds that text, so only the oil total changes, to 30.00.
        Backend.answer("/hdUser/getIndexById", String.format(INDEX, 0, 3).replace("20.0", "30.0"));
        tap(activity, R.id.tev_start_refining);
        run(1500);
        assertEquals("{\"userId\":\"1\"}", request("/hdOil/receiveOil"));
        assertEquals("30.00", text(activity, R.id.tev_oil_beans_num));
    }

    /**
     * Tapping the imv_jiasu button and waiting sends a video reward request of type 4.
     */
    @Test
    public void speedUpAfterTheVideo() throws Exception {
        SinginActivity activity = open(0, 1);
        tap(activity, R.id.imv_jiasu);
        run(1500);
        assertEquals("4", JSON.parseObject(request("/hdWorkVideo/receive")).getString("type"));
    }

    /**
     * Keeper flag 1 opens a popup shortly after the index loads; its confirm button leads to the
     * keeper's shop list.
     */
    @Test
    public void approvedKeeperSeesThePopupLeadingToItsShops() throws Exception {
        open(1, 1);
        run(200);
        inWindows(R.id.tev_keeper_ok_go).performClick();
        assertEquals(MineShopHousekeeperActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /**
     * A non-zero code from the run request is toasted with its message, and the countdown is not
     * set to the twelve hours a success would show.
     */
    @Test
    public void startErrorToasts() throws Exception {
        SinginActivity activity = open(0, 0);
        Backend.answer("/hdOil/refinerRun", "{\"code\":2,\"message\":\"今日已炼油\"}");
        tap(activity, R.id.tev_start_refining);
        request("/hdOil/refinerRun");
        assertEquals("今日已炼油", toast());
        assertNotEquals("12:00:00", text(activity, R.id.tev_running_time));
    }
}
