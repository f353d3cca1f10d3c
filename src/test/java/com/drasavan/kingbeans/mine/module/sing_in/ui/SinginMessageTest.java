/*
 * Drives the sign-in calendar screen under Robolectric against a scripted backend. It checks the
 * month the screen asks for, the day popup's voucher amount, the make-up sign-in request and how
 * the answers to it are shown. Before every test, setUp resets the backend, signs in and rebuilds
 * DAY from the current clock. Two tests go through tapDayTwoOfLastMonth, which moves back one
 * month and opens day 2's popup. Popups are found with inWindows because they live in windows
 * other than the activity's.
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

import android.support.v7.widget.RecyclerView;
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

import java.util.Calendar;
import java.util.TimeZone;

import backend.Backend;

/** The sign-in calendar (SinginTwo tev_bu_sing_in): months, a day's HD voucher and the make-up sign-in. */
@RunWith(RobolectricTestRunner.class)
public class SinginMessageTest {

    /** Day 2 of last month, 00:00 in the app's time zone. */
    private static final Calendar DAY = Calendar.getInstance(TimeZone.getTimeZone("GMT+08"));

    @Before
    public void setUp() throws Exception {
        backend();
        signIn();
        // DAY is static and shared, so it is rebuilt from the clock before every test. The month
        // is subtracted before YEAR and MONTH are read, so in January the roll-back also lands in
        // the previous year.
        DAY.setTimeInMillis(System.currentTimeMillis());
        DAY.add(Calendar.MONTH, -1);
        DAY.set(DAY.get(Calendar.YEAR), DAY.get(Calendar.MONTH), 2, 0, 0, 0);
        // Calendar.set with year through second keeps the clock's milliseconds, so they are zeroed
        // here; the startTime sent in the signList answer then falls exactly on midnight.
        DAY.set(Calendar.MILLISECOND, 0);
    }

    private static String month(Calendar c) {
        // MONTH is zero-based, so one is added and the result is padded to two digits: a MONTH of
        // 2 prints as 03, the form of the yearMonth field the screen sends.
        return String.format("%d-%02d", c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1);
    }

    /** The view {@code id} in the newest window that holds it (popups included). */
    private static View inWindows(int id) {
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        String[] names = windows.getViewRootNames();
        // Walks the window roots from the last added to the first, so a popup shown over the
        // activity wins over a view with the same id in the activity. Hidden views are skipped,
        // and null comes back when no window shows the id.
        for (int i = names.length - 1; i >= 0; i--) {
            View view = windows.getRootView(names[i]).findViewById(id);
            if (view != null && view.isShown()) {
                return view;
            }
        }
        return null;
    }

    /** Opens the calendar, goes back to last month and taps day 2's sign-in mark; repairSign answers {@code repair}. */
    private static SinginMessageActivity tapDayTwoOfLastMonth(String repair) throws Exception {
        SinginMessageActivity activity = start(SinginMessageActivity.class, null);
        Calendar now = Calendar.getInstance(TimeZone.getTimeZone("GMT+08"));
        // The screen loads the current month on start, so its first signList request must carry
        // this month. The clock is read in the same GMT+08 zone as DAY.
        assertEquals(month(now), JSON.parseObject(request("/hdOil/signList")).getString("yearMonth"));
        // Clearing the backend before scripting means the later request calls see only what the
        // screen sends after this point.
        Backend.reset();
        Backend.answer("/hdOil/querySign", "{\"code\":0,\"data\":{\"id\":7,\"oil\":3.5}}");
        Backend.answer("/hdOil/repairSign", repair);
        // One entry with id 7, starting at DAY's midnight and already marked signed. The querySign
        // answer gives the same id 7 and 3.5 of oil for the popup.
        Backend.answer("/hdOil/signList", "{\"code\":0,\"data\":[{\"id\":7,\"startTime\":" + DAY.getTimeInMillis()
                + ",\"isSign\":1,\"oil\":0}]}");
        tap(activity, R.id.imv_left_month);
        assertEquals(month(DAY), JSON.parseObject(request("/hdOil/signList")).getString("yearMonth"));
        // The title uses the unpadded month, so MONTH 2 shows as 3 before 月, unlike the padded
        // yearMonth request value.
        assertEquals(DAY.get(Calendar.YEAR) + "年" + (DAY.get(Calendar.MONTH) + 1) + "月",
                ((TextView) activity.findViewById(R.id.tev_select_month)).getText().toString());
        RecyclerView grid = activity.findViewById(R.id.rv_sing_in_rili);
        // Measuring and laying out at 1080 by 1920 makes the RecyclerView bind its day cells so
        // they can be searched; without it getChildCount stays at zero.
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1920);
        for (int i = 0; i < grid.getChildCount(); i++) {
            View cell = grid.getChildAt(i);
            // Cells are matched by their day text, so the test does not depend on where day 2 sits
            // in the grid; the first cell reading 2 is used.
            if ("2".contentEquals(((TextView) cell.findViewById(R.id.tev_day_date)).getText())) {
                cell.findViewById(R.id.tev_day_sing_in).performClick();
                run(100);
                return activity;
            }
        }
        // Reached only if no laid-out cell shows day 2.
        throw new AssertionError("no day 2");
    }

    /**
     * The popup's go button sends repairSign with the id from the querySign answer (7), and the
     * backend's message is toasted. The final signList request shows the calendar reloading after
     * success.
     */
    @Test
    public void makeUpSignInOfADayLastMonth() throws Exception {
        tapDayTwoOfLastMonth("{\"code\":0,\"message\":\"补签成功\"}");
        // The day query carries the padded month followed by -02, built from the same DAY.
        assertEquals(month(DAY) + "-02", JSON.parseObject(request("/hdOil/querySign")).getString("signTime"));
        assertEquals("3.5HD券", ((TextView) inWindows(R.id.tev_sing_in_oil_num)).getText().toString());
        inWindows(R.id.tev_go_sing_in).performClick();
        assertEquals(JSON.parseObject("{\"userId\":\"1\",\"miningId\":\"7\",\"city\":\"\"}"),
                JSON.parseObject(request("/hdOil/repairSign")));
        assertEquals("补签成功", toast());
        request("/hdOil/signList");
    }

    /**
     * Both refusal codes, 2 and 3, lead to the same popup, whose confirm button opens the VIP
     * screen. The second call to the helper starts a fresh calendar activity and resets the
     * backend again.
     */
    @Test
    public void notVipOrNoCardShowItsPopup() throws Exception {
        tapDayTwoOfLastMonth("{\"code\":2,\"message\":\"请先开通会员\"}");
        request("/hdOil/querySign");
        inWindows(R.id.tev_go_sing_in).performClick();
        request("/hdOil/repairSign");
        assertEquals("请先开通会员", toast());
        inWindows(R.id.tev_keeper_ok_go).performClick();
        assertEquals(OpenVIPActivity.class.getName(), nextStarted().getComponent().getClassName());

        tapDayTwoOfLastMonth("{\"code\":3,\"message\":\"补签卡不足\"}");
        request("/hdOil/querySign");
        inWindows(R.id.tev_go_sing_in).performClick();
        request("/hdOil/repairSign");
        assertEquals("补签卡不足", toast());
        inWindows(R.id.tev_keeper_ok_go).performClick();
        assertEquals(OpenVIPActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /**
     * Navigation is limited to last month and this month. Moving right from the start month toasts
     * at once, one step left is allowed, and a second step left toasts.
     */
    @Test
    public void onlyLastMonthAndThisMonth() throws Exception {
        SinginMessageActivity activity = start(SinginMessageActivity.class, null);
        request("/hdOil/signList");
        tap(activity, R.id.imv_right_month);
        assertEquals("已是当前月", toast());
        tap(activity, R.id.imv_left_month);
        tap(activity, R.id.imv_left_month);
        assertEquals("已是前一个月", toast());
    }
}
