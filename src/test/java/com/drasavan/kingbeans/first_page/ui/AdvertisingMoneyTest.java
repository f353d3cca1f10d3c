/*
 * Tests the video-task list in AdvertisingMoneyListActivity and the red-envelope wheel in
 * AdvertisingMoneyActivity against the scripted backend. Each test starts a screen, waits on its
 * list request, then taps a task or the wheel button. tapAdButton polls with until() for the ad
 * dialog to show a labelled button and clicks it. Replies set with Backend.answer before a screen
 * starts steer the finished, refused, download and error paths.
 */
package com.drasavan.kingbeans.first_page.ui;

import static com.drasavan.kingbeans.AppRunner.allowAll;
import static com.drasavan.kingbeans.AppRunner.backend;
import static com.drasavan.kingbeans.AppRunner.request;
import static com.drasavan.kingbeans.AppRunner.run;
import static com.drasavan.kingbeans.AppRunner.signIn;
import static com.drasavan.kingbeans.AppRunner.start;
import static com.drasavan.kingbeans.AppRunner.tap;
import static com.drasavan.kingbeans.AppRunner.toast;
import static com.drasavan.kingbeans.first_page.Screens.latestPopup;
import static com.drasavan.kingbeans.first_page.Screens.row;
import static com.drasavan.kingbeans.first_page.Screens.rowText;
import static com.drasavan.kingbeans.first_page.Screens.started;
import static com.drasavan.kingbeans.first_page.Screens.text;
import static com.drasavan.kingbeans.first_page.Screens.until;
import static com.drasavan.kingbeans.first_page.Screens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.PopupWindow;

import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.car_lives.ui.ADSuyiNativeAdPopupActivity;
import com.drasavan.kingbeans.car_lives.ui.LuckDrawActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.Callable;

import backend.Backend;

/** Ad earnings: the list of video tasks, and the red-envelope lottery played after a rewarded video. */
@RunWith(RobolectricTestRunner.class)
public class AdvertisingMoneyTest {

    @Before
    public void setUp() throws Exception {
        backend();
        allowAll();
        signIn();
    }

    /** Waits for the ad dialog to show the button with this text, then taps it. */
    private static void tapAdButton(final String label) throws Exception {
        // The wait is asserted so that a dialog that never shows fails here, rather than as a null
        // view in the click below.
        assertTrue(until(new Callable<Boolean>() {
            public Boolean call() {
                Dialog ad = ShadowDialog.getLatestDialog();
                return ad != null && ad.isShowing() && withText(ad.getWindow().getDecorView(), label) != null;
            }
        }));
        // The view is looked up again because the callable only reports whether it exists.
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), label).performClick();
    }

    private static RecyclerView tasks(AdvertisingMoneyListActivity list) {
        return list.findViewById(R.id.rv_advertising_list);
    }

    private static void tapTask(AdvertisingMoneyListActivity list, int row) throws InterruptedException {
        // row() lays the row out so its button exists, and run(100) lets the click's work finish.
        row(tasks(list), row).findViewById(R.id.tev_video_advertising_btn).performClick();
        run(100);
    }

    @Test
    public void videoTaskPaysItsRewardAndTheOtherTasksOpenTheirScreens() throws Exception {
        AdvertisingMoneyListActivity list = start(AdvertisingMoneyListActivity.class, null);
        assertEquals("{\"userId\":\"1\"}", request("/hdWorkVideo/list"));
        assertEquals(3, tasks(list).getAdapter().getItemCount());
        assertEquals("看视频领HD券", rowText(tasks(list), 1, R.id.tev_video_advertising_title));
        assertEquals("10HD券", rowText(tasks(list), 1, R.id.tev_video_advertising_hint));
        // Row 1 shows its used count out of its daily total, 1 of 5.
        assertEquals("1/5次(每日)", rowText(tasks(list), 1, R.id.tev_video_advertising_num));
        assertEquals("看视频", rowText(tasks(list), 1, R.id.tev_video_advertising_btn));

        tapTask(list, 1);
        // The extra 1500 ms lets the reward step after the tap run before its request is read.
        run(1500);
        // Row 1 is type 2, so the reward request carries type "2", and the popup names the row's
        // reward.
        assertEquals("{\"type\":\"2\",\"userId\":\"1\"}", request("/hdWorkVideo/receive"));
        PopupWindow won = latestPopup();
        assertTrue(won.isShowing());
        assertEquals("恭喜你获得10HD券", text(won.getContentView(), R.id.tev_name_receive_awardss));

        // Row 0 opens the wheel screen instead of playing a video.
        tapTask(list, 0);
        assertEquals(AdvertisingMoneyActivity.class.getName(), started());
        tap(list, R.id.tev_rule);
        Intent rule = org.robolectric.Shadows.shadowOf(list).getNextStartedActivity();
        assertEquals(LuckDrawActivity.class.getName(), rule.getComponent().getClassName());
        assertTrue(rule.getStringExtra("webUrl").contains("/dayActive/centerprize"));
    }

    @Test
    public void finishedTaskSaysSoAndNativeAdTaskOpensTheAdPage() throws Exception {
        AdvertisingMoneyListActivity list = start(AdvertisingMoneyListActivity.class, null);
        request("/hdWorkVideo/list");
        // Row 2 in the default reply is already done, so the tap only toasts and starts nothing.
        tapTask(list, 2);
        assertEquals("任务已完成", toast());
        assertNull(Shadows.shadowOf(list).getNextStartedActivityForResult());

        // A type-3 task with bottomKey showNativeAd opens the native-ad page for a result, passing
        // its type as the string "3".
        Backend.answer("/hdWorkVideo/list", "{\"code\":0,\"data\":[{\"type\":3,\"reward\":\"5HD券\",\"bottomKey\":\"showNativeAd\","
                + "\"img\":\"img/sample.png\",\"num\":0,\"totle\":3}]}");
        // The screen is started again so that it loads the new reply.
        list = start(AdvertisingMoneyListActivity.class, null);
        request("/hdWorkVideo/list");
        tapTask(list, 0);
        Intent ad = Shadows.shadowOf(list).getNextStartedActivityForResult().intent;
        assertEquals(ADSuyiNativeAdPopupActivity.class.getName(), ad.getComponent().getClassName());
        assertEquals("3", ad.getStringExtra("Type"));
    }

    @Test
    public void rewardedVideoSpinsTheWheelToTheAmountWon() throws Exception {
        final AdvertisingMoneyActivity lottery = start(AdvertisingMoneyActivity.class, null);
        assertEquals("{\"userId\":\"1\"}", request("/hdAdvertise/luckDrawList"));

        tap(lottery, R.id.imv_advertising_money_btn);
        // Closing the ad counts the view with status "1", toasts that the draw starts and requests
        // the result; the red-envelope popup then shows the amount won, 2.0.
        tapAdButton("关闭 ✕");
        assertEquals("{\"type\":\"2\",\"userId\":\"1\",\"status\":\"1\"}", request("/hdAdvertise/count"));
        assertEquals("开始抽奖！", toast());
        assertEquals("{\"userId\":\"1\"}", request("/hdAdvertise/luck"));
        assertTrue(until(new Callable<Boolean>() {
            public Boolean call() {
                return lottery.redPageWidow.getPopupWindow().isShowing();
            }
        }));
        assertEquals("2.0", text(lottery.redPageWidow.getContentView(), R.id.tev_advertisement_get_money));

        // A second tap right away is refused with a countdown toast, matched by pattern since the
        // seconds vary.
        tap(lottery, R.id.imv_advertising_money_btn);
        assertTrue(toast(), toast().matches("正在获取视频，请\\d+s后再抽取红包"));
    }

    @Test
    public void refusedDrawStopsTheWheel() throws Exception {
        // A refused draw only toasts the server message.
        Backend.answer("/hdAdvertise/luck", "{\"code\":1,\"message\":\"今日次数已用完\"}");
        AdvertisingMoneyActivity lottery = start(AdvertisingMoneyActivity.class, null);
        request("/hdAdvertise/luckDrawList");
        tap(lottery, R.id.imv_advertising_money_btn);
        tapAdButton("关闭 ✕");
        request("/hdAdvertise/luck");
        assertEquals("今日次数已用完", toast());
        // The pager page is sampled, then 1.5 s of real time and 500 ms of app time pass; an
        // unchanged page shows the wheel did not spin.
        int page = lottery.mVpAdvertisementMakeMoney.getCurrentItem();
        Thread.sleep(1500);
        run(500);
        assertEquals(page, lottery.mVpAdvertisementMakeMoney.getCurrentItem());
    }

    @Test
    public void downloadingTheAdvertisedAppIsReportedButDrawsNothing() throws Exception {
        // This reply is a download ad, so its dialog offers a download button instead of the close
        // button.
        Backend.answer("/api/v1/ad/load", "{\"code\":200,\"data\":{\"ad\":{\"title\":\"示例广告\",\"appName\":\"示例应用\","
                + "\"packageName\":\"com.example.sample\",\"downloadUrl\":\"http://img.example:2302/img/sample.png\",\"duration\":30}}}");
        AdvertisingMoneyActivity lottery = start(AdvertisingMoneyActivity.class, null);
        request("/hdAdvertise/luckDrawList");
        tap(lottery, R.id.imv_advertising_money_btn);
        tapAdButton("立即下载");
        // The download is counted with status "3" and no userId, and even after 3 s no draw is
        // requested.
        assertEquals("{\"type\":\"2\",\"status\":\"3\"}", request("/hdAdvertise/count"));
        run(3000);
        assertNull(Backend.lastRequest("/hdAdvertise/luck"));
    }

    @Test
    public void ruleAndListErrors() throws Exception {
        // A failed wheel list toasts its message, yet the rule button still shows the rule popup.
        Backend.answer("/hdAdvertise/luckDrawList", "{\"code\":1,\"message\":\"活动已结束\"}");
        AdvertisingMoneyActivity lottery = start(AdvertisingMoneyActivity.class, null);
        request("/hdAdvertise/luckDrawList");
        assertEquals("活动已结束", toast());
        tap(lottery, R.id.tev_rule);
        assertTrue(lottery.rulePopupWindwo.getPopupWindow().isShowing());

        // Code -1 on the task list opens the log-out dialog.
        Backend.answer("/hdWorkVideo/list", "{\"code\":-1,\"message\":\"登录过期\"}");
        start(AdvertisingMoneyListActivity.class, null);
        request("/hdWorkVideo/list");
        assertTrue(com.drasavan.kingbeans.first_page.Screens.logOutShown());
    }
}
