/*
 * Drives the daily task centre under Robolectric with index answers built from INDEX. It checks
 * the counters shown, the requests each task button sends, and what follows when a task is used up
 * or refused. Tasks are scripted by swapping the index answer before a tap, so the reload after
 * the task shows the new count and the completion popup, which is found with inWindows. Every test
 * starts signed in against a backend prepared by setUp.
 */
package com.drasavan.kingbeans.mine.module.sing_in.ui;

import static com.drasavan.kingbeans.AppRunner.backend;
import static com.drasavan.kingbeans.AppRunner.nextStarted;
import static com.drasavan.kingbeans.AppRunner.request;
import static com.drasavan.kingbeans.AppRunner.run;
import static com.drasavan.kingbeans.AppRunner.signIn;
import static com.drasavan.kingbeans.AppRunner.start;
import static com.drasavan.kingbeans.AppRunner.tap;
import static com.drasavan.kingbeans.AppRunner.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.mine.module.vip.ui.OpenVIPActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/** The daily task centre (MF imv_sing_in): progress, the mining and HDU tasks through a reward video, links. */
@RunWith(RobolectricTestRunner.class)
public class SinginTwoTest {

    /**
     * The four %d fill hduWork's taskNum, taskToday and videoNum, then signWork's mining. Every
     * limit in config is 3, so a count of 3 is used up.
     */
    private static final String INDEX = "{\"code\":0,\"data\":{\"config\":{\"hduHelpMax\":3,\"hduMax\":3,\"hduqulMax\":3,"
            + "\"luckDrawMax\":3,\"miningMax\":3,\"inviteHdbcRate\":2.0},\"hduWork\":{\"restNum\":5.0,\"taskNum\":%d,"
            + "\"taskToday\":%d,\"videoNum\":%d},\"signWork\":{\"inviteToday\":1,\"inviteTotle\":4,\"luckDraw\":0,"
            + "\"mining\":%d,\"miningOil\":8.0}}}";

    @Before
    public void setUp() throws Exception {
        backend();
        signIn();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The view {@code id} in the newest window that holds it (popups included). */
    private static View inWindows(int id) {
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        String[] names = windows.getViewRootNames();
        // Searches the newest window first, so a popup's view wins over the activity's; returns
        // null when no window shows the id.
        for (int i = names.length - 1; i >= 0; i--) {
            View view = windows.getRootView(names[i]).findViewById(id);
            if (view != null && view.isShown()) {
                return view;
            }
        }
        return null;
    }

    private static String type(String request) {
        // Reads the type field from a request's JSON body.
        return JSON.parseObject(request).getString("type");
    }

    @Test
    public void miningTaskStartsWatchesAndCollects() throws Exception {
        Backend.answer("/hdUser/v2/getIndexById", String.format(INDEX, 0, 0, 0, 0));
        SinginTwoActivity activity = start(SinginTwoActivity.class, null);
        assertEquals("{\"userId\":\"1\"}", request("/hdUser/v2/getIndexById"));
        // The balance shows restNum as-is, 5.0. The mining row reads mining over miningMax, (0/3),
        // and the totals add a unit after inviteTotle 4 and miningOil 8.0.
        assertEquals("5.0", text(activity, R.id.tev_sing_in_hdu_num));
        assertEquals("(0/3)", text(activity, R.id.tev_oil_rw_num));
        assertEquals("4人", text(activity, R.id.tev_all_tuiguang_people_num));
        assertEquals("8.0个", text(activity, R.id.tev_all_hdbc_num));
        // With no mining done, the second progress image stays hidden.
        assertFalse(activity.findViewById(R.id.imv_oil_rw_progress_two).isShown());

        // Resets and swaps the index answer so the reload after the task reports mining 1.
        Backend.reset();
        Backend.answer("/hdUser/v2/getIndexById", String.format(INDEX, 0, 0, 0, 1));
        tap(activity, R.id.tev_oil_rw_go_btn);
        // Starting the mining task sends a run request with an empty city and location.
        assertEquals(JSON.parseObject("{\"userId\":\"1\",\"city\":\"\",\"longLat\":\"\"}"),
                JSON.parseObject(request("/hdOil/v2/refinerRun")));
        // The wait covers the reward video; after it, a view-reward request of type mining goes
        // out and the index reloads.
        run(1500);
        assertEquals("mining", type(request("/hdUser/signViewReceive")));
        request("/hdUser/v2/getIndexById");
        assertEquals("(1/3)", text(activity, R.id.tev_oil_rw_num));
        assertTrue(activity.findViewById(R.id.imv_oil_rw_progress_two).isShown());
        assertFalse(activity.findViewById(R.id.progressLoading).isShown());
        // The completion popup shows the task count from the reloaded index.
        assertEquals("恭喜你任务已完成(1/3)",
                ((TextView) inWindows(R.id.tev_name_receive_awardss)).getText().toString());
    }

    @Test
    public void qualificationTaskWatchesThenReceives() throws Exception {
        Backend.answer("/hdUser/v2/getIndexById", String.format(INDEX, 0, 0, 0, 0));
        SinginTwoActivity activity = start(SinginTwoActivity.class, null);
        request("/hdUser/v2/getIndexById");
        Backend.reset();
        // Only taskToday changes, from 0 to 1, and the qualification row then reads (1/3).
        Backend.answer("/hdUser/v2/getIndexById", String.format(INDEX, 0, 1, 0, 0));
        tap(activity, R.id.tev_dhzg_rw_go_btn);
        run(1500);
        // The qualification button's reward request carries type 0, while the HDU button below
        // sends type 1.
        assertEquals("0", type(request("/hdUsufruct/receive")));
        request("/hdUser/v2/getIndexById");
        assertEquals("(1/3)", text(activity, R.id.tev_dhzg_rw_num));
        assertEquals("恭喜您任务已完成(1/3)",
                ((TextView) inWindows(R.id.tev_name_receive_awardss)).getText().toString());

        // Resetting again means the request read next is the HDU button's own, not the earlier
        // one.
        Backend.reset();
        tap(activity, R.id.tev_hdu_rw_go_btn);
        run(1500);
        assertEquals("1", type(request("/hdUsufruct/receive")));
    }

    @Test
    public void usedUpTasksRefuse() throws Exception {
        // All four counts equal their limit of 3.
        Backend.answer("/hdUser/v2/getIndexById", String.format(INDEX, 3, 3, 3, 3));
        SinginTwoActivity activity = start(SinginTwoActivity.class, null);
        request("/hdUser/v2/getIndexById");
        tap(activity, R.id.tev_dhed_rw_go_btn);
        assertEquals("次数已达到上限！", toast());
        tap(activity, R.id.tev_oil_rw_go_btn);
        assertEquals("次数已达到上限！", toast());
        tap(activity, R.id.tev_pintuan_rw_go_btn);
        assertEquals("次数已达到上限！", toast());
        // Waiting lets any delayed work run, so the absence of receive and run requests shows that
        // the refused taps sent nothing.
        run(1500);
        assertNull(Backend.lastRequest("/hdUsufruct/receive"));
        assertNull(Backend.lastRequest("/hdOil/v2/refinerRun"));
    }

    @Test
    public void linksAndErrors() throws Exception {
        // No index answer is scripted, so the backend's unscripted answer is used.
        SinginTwoActivity activity = start(SinginTwoActivity.class, null);
        request("/hdUser/v2/getIndexById");
        tap(activity, R.id.tev_bu_sing_in);
        assertEquals(SinginMessageActivity.class.getName(), nextStarted().getComponent().getClassName());
        tap(activity, R.id.tev_sing_in_zp_mf_btn);
        assertEquals(SinginAdvertisingActivity.class.getName(), nextStarted().getComponent().getClassName());
        tap(activity, R.id.imv_go_vip);
        assertEquals(OpenVIPActivity.class.getName(), nextStarted().getComponent().getClassName());

        // A non-zero code from the mining run is toasted with its message.
        Backend.answer("/hdOil/v2/refinerRun", "{\"code\":2,\"message\":\"请先完善资料\"}");
        tap(activity, R.id.tev_oil_rw_go_btn);
        request("/hdOil/v2/refinerRun");
        assertEquals("请先完善资料", toast());
    }
}
