package com.pw;

import static com.drasavan.kingbeans.AppRunner.allowAll;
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
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.custom_view.CommonPopupWindow;
import com.drasavan.kingbeans.first_page.ui.AdvertisingMoneyActivity;
import com.drasavan.kingbeans.mine.module.sing_in.ui.SinginAdvertisingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Files;
import java.nio.file.Paths;

import backend.Backend;

/**
 * The rewarded video (激励视频) of the two app screens: init → onLoaded → start → onShowed →
 * onVideoComplete → onClosed, then the screen's own lottery posts.
 */
@RunWith(RobolectricTestRunner.class)
public class RewardVideoTest {

    @Before
    public void setUp() throws Exception {
        backend();
        allowAll();
        signIn();
        // Clears the dialogs of earlier tests; noAdShowsNothingAndDrawsNothing relies on
        // getLatestDialog then being null.
        ShadowDialog.reset();
    }

    @Test
    public void advertisingMoneyWatchesTheVideoThenDraws() throws Exception {
        AdvertisingMoneyActivity activity = start(AdvertisingMoneyActivity.class, null);
        tap(activity, R.id.imv_advertising_money_btn);
        // The placement and the ad type 3 in the load request come from the advertising screen.
        assertTrue(request("/api/v1/ad/load").contains("\"placementid\":\"YOUR_AD_SLOT_ID\",\"adtype\":3"));

        Dialog video = watchAndClose();
        assertFalse(video.isShowing());
        assertEquals("开始抽奖！", toast());
        // Closing the watched video counts it with status 1; the download test below sees status
        // 3.
        assertEquals("{\"type\":\"2\",\"userId\":\"1\",\"status\":\"1\"}", request("/hdAdvertise/count"));
        assertEquals("{\"userId\":\"1\"}", request("/hdAdvertise/luck"));
        // The amount is read from the red-packet popup only after its reel stops.
        assertEquals("2.0", drawnMoney(activity, activity.redPageWidow));
    }

    @Test
    public void singInWheelWatchesTheVideoThenDraws() throws Exception {
        // luckDraw 1: the free draw of the day is used, so the next one needs the video.
        Backend.answer("/hdUser/v2/getIndexById", "{\"code\":0,\"message\":\"成功\",\"data\":{\"config\":{\"luckDrawMax\":10},"
                + "\"signWork\":{\"luckDraw\":1,\"id\":1}}}");
        // The getIndexById answer is set before the screen starts, so the screen gets a day whose
        // free draw is already spent.
        SinginAdvertisingActivity activity = start(SinginAdvertisingActivity.class, null);
        // The luck-draw list request is taken before the tap on the draw button.
        request("/hdAdvertise/luckDrawList");
        tap(activity, R.id.imv_advertising_money_btn);
        assertTrue(request("/api/v1/ad/load").contains("\"placementid\":\"18434_80671\""));

        watchAndClose();
        assertEquals("开始抽奖！", toast());
        assertEquals("{\"userId\":\"1\"}", request("/hdAdvertise/luck"));
        // This screen reports the draw with a signViewReceive of type luckDraw, where the
        // advertising screen sends a count request.
        assertEquals("{\"type\":\"luckDraw\",\"userId\":\"1\"}", request("/hdUser/signViewReceive"));
        assertEquals("2.0", drawnMoney(activity, activity.redPageWidow));
    }

    @Test
    public void theVideoClosesOnlyOnceItHasPlayed() throws Exception {
        AdvertisingMoneyActivity activity = start(AdvertisingMoneyActivity.class, null);
        tap(activity, R.id.imv_advertising_money_btn);
        request("/api/v1/ad/load");
        Dialog video = ShadowDialog.getLatestDialog();
        // The countdown starts at 5 s as soon as the dialog shows.
        assertNotNull(find(video.getWindow().getDecorView(), "5 秒后可领取奖励"));

        // After 2 s of app time the label reads 3 s; neither back nor a tap on the label may close
        // the dialog yet.
        run(2000);
        video.onBackPressed();
        find(video.getWindow().getDecorView(), "3 秒后可领取奖励").performClick();
        run(100);
        assertTrue(video.isShowing());
        // No count is sent while the video is still up.
        assertNull(Backend.lastRequest("/hdAdvertise/count"));
    }

    @Test
    public void tappingTheAdDownloadsTheAppAndCountsIt() throws Exception {
        AdvertisingMoneyActivity activity = start(AdvertisingMoneyActivity.class, null);
        tap(activity, R.id.imv_advertising_money_btn);
        request("/api/v1/ad/load");
        // The download button sits in the video dialog itself.
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "立即下载").performClick();
        // A download is counted with status 3 and, unlike the close count, carries no userId.
        assertEquals("{\"type\":\"2\",\"status\":\"3\"}", request("/hdAdvertise/count"));
        assertNotNull(request("/apk/sample.apk"));
    }

    @Test
    public void anAdWithoutPackageNameIsDownloadedAndOffersItsInstaller() throws Exception {
        // Strips the package name from the sample ad, read from the stubs directory relative to
        // the working directory.
        Backend.answer("/api/v1/ad/load", new String(Files.readAllBytes(Paths.get("stubs/backend-data/api/v1/ad/load.json")), "UTF-8")
                .replace("\"packageName\":\"com.example.sample\",", ""));
        AdvertisingMoneyActivity activity = start(AdvertisingMoneyActivity.class, null);
        tap(activity, R.id.imv_advertising_money_btn);
        request("/api/v1/ad/load");
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "立即下载").performClick();
        request("/apk/sample.apk");
        Intent installer = null;
        // Polls up to 100 rounds of 50 ms of app time for the next started activity, which is
        // expected to be the package installer.
        for (int i = 0; i < 100 && installer == null; i++) {
            run(50);
            installer = nextStarted();
        }
        assertEquals("application/vnd.android.package-archive", installer.getType());
    }

    @Test
    public void noAdShowsNothingAndDrawsNothing() throws Exception {
        // A 204 "no fill" answer makes the load return no ad.
        Backend.answer("/api/v1/ad/load", "{\"code\":204,\"msg\":\"no fill\",\"data\":{}}");
        AdvertisingMoneyActivity activity = start(AdvertisingMoneyActivity.class, null);
        tap(activity, R.id.imv_advertising_money_btn);
        request("/api/v1/ad/load");
        // A second of app time passes, and neither a dialog nor a count follows.
        run(1000);
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(Backend.lastRequest("/hdAdvertise/count"));
    }

    /** Lets the shown video play its 5 s, then taps its close button. */
    private static Dialog watchAndClose() throws Exception {
        // Because setUp resets the shadow dialogs, the latest dialog is the video opened by the
        // tap.
        Dialog video = ShadowDialog.getLatestDialog();
        assertTrue(video.isShowing());
        // Six seconds outlast the 5 s countdown, so the close button is accepted.
        run(6000);
        find(video.getWindow().getDecorView(), "关闭 ✕").performClick();
        run(100);
        return video;
    }

    /** Waits (up to 7 s) for the red-packet reel to stop and returns the amount its popup shows. */
    private static String drawnMoney(Activity activity, CommonPopupWindow popup) throws Exception {
        // Each round sleeps 40 ms of real time so background work can finish, then runs 50 ms of
        // app time; 140 rounds give the 7 s of app time.
        for (int i = 0; i < 140 && !popup.getPopupWindow().isShowing(); i++) {
            Thread.sleep(40);
            run(50);
        }
        return ((TextView) popup.getContentView().findViewById(R.id.tev_advertisement_get_money)).getText().toString();
    }

    /**
     * Depth-first search by exact text: returns the first TextView in child order whose text
     * equals text, or null if none does.
     */
    static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
