/*
 * Exercises the main screen's tabs, its shortcuts and the popups that follow launch, all while
 * signed in. openMain builds the activity through a controller so that later tests can send it a
 * new intent. After the version check the screen goes on to the latest notice, then the welfare
 * check and a clipboard share code. Which popup appears is steered by replies set with
 * Backend.answer and by app state such as the stored message id. Popup content is reached through
 * fields on MainActivity and checked with the two helpers.
 */
package com.drasavan.kingbeans.main;

import static com.drasavan.kingbeans.AppRunner.allowAll;
import static com.drasavan.kingbeans.AppRunner.app;
import static com.drasavan.kingbeans.AppRunner.backend;
import static com.drasavan.kingbeans.AppRunner.request;
import static com.drasavan.kingbeans.AppRunner.run;
import static com.drasavan.kingbeans.AppRunner.signIn;
import static com.drasavan.kingbeans.AppRunner.startedOf;
import static com.drasavan.kingbeans.AppRunner.tap;
import static com.drasavan.kingbeans.AppRunner.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.car_lives.ui.LuckDrawActivity;
import com.drasavan.kingbeans.car_lives.ui.ShopWebActivity;
import com.drasavan.kingbeans.custom_view.CommonPopupWindow;
import com.drasavan.kingbeans.first_page.ui.hdu.HDUStatisticsActivity;
import com.drasavan.kingbeans.mine.module.message_center.MessageCenterActivity;
import com.drasavan.kingbeans.mine.module.real_name_authentication.ui.RealNameAuthenticationActivity;
import com.drasavan.kingbeans.pingtuan.ui.PinTuanActiviy;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import backend.Backend;

/** Jobs 11-15 and the update check on the main screen: tabs, shortcuts and the popups after the version check. */
@RunWith(RobolectricTestRunner.class)
public class MainTest {

    /**
     * Kept so that a test can call newIntent on the running activity. It stays null until openMain
     * runs.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    /**
     * Every test here runs signed in, because the main screen's requests carry the user id.
     */
    @Before
    public void setUp() throws Exception {
        backend();
        allowAll();
        signIn();
    }

    /** Opens the main screen as login and the launcher do, on the home tab. */
    private void openMain() throws Exception {
        Intent intent = new Intent(app(), MainActivity.class).putExtra("fromToWhichFragment", "FirstPageFragment");
        // setup() drives the activity through create, start and resume. run(300) then lets its
        // first requests and popups settle before the test asserts.
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        main = controller.get();
        run(300);
    }

    /**
     * Unlike the popup overload, this checks isShown across the whole view hierarchy of the
     * activity.
     */
    private void press(int id) throws InterruptedException {
        assertTrue(main.findViewById(id).isShown());
        tap(main, id);
    }

    /** Taps {@code id} in the popup's content, which must be showing. */
    private void press(CommonPopupWindow window, int id) throws InterruptedException {
        // Checks the popup and then only the view's own visibility flag. run(100) after the click
        // lets the popup's follow-up work happen.
        assertTrue(window.getPopupWindow().isShowing());
        View view = window.getContentView().findViewById(id);
        assertEquals(View.VISIBLE, view.getVisibility());
        view.performClick();
        run(100);
    }

    private static String text(CommonPopupWindow window, int id) {
        return ((TextView) window.getContentView().findViewById(id)).getText().toString();
    }

    /**
     * Reads canned JSON relative to the working directory; for example "/hdUser/getUserById" reads
     * stubs/backend-data/hdUser/getUserById.json.
     */
    private static String sample(String path) throws Exception {
        return new String(Files.readAllBytes(Paths.get("stubs/backend-data" + path + ".json")), StandardCharsets.UTF_8);
    }

    private void copy(String text) {
        ((ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(ClipData.newPlainText("share", text));
    }

    @Test
    public void tabsAndShortcutsSwitchSectionsAndOpenTheirPages() throws Exception {
        openMain();
        // Tabs map to pager pages 0 (home), 1 (car life) and 2 (mine). The selected tab's label
        // turns the black colour while the others do not.
        assertEquals(0, main.mineViewPager.getCurrentItem());
        int black = main.getResources().getColor(R.color.colorBlackF);
        press(R.id.layout_car_life);
        assertEquals(1, main.mineViewPager.getCurrentItem());
        assertEquals(black, main.tevCarLife.getCurrentTextColor());
        assertFalse(black == main.tevFirstPage.getCurrentTextColor());
        press(R.id.layout_mine);
        assertEquals(2, main.mineViewPager.getCurrentItem());
        assertEquals(black, main.tevMine.getCurrentTextColor());

        press(R.id.layout_search_transfer);
        assertTrue(startedOf(HDUStatisticsActivity.class) != null);
        press(R.id.layout_search_transfer_two);
        // The second shortcut opens the shop page for a result with request code 550 and the shop
        // address in webUrl.
        ShadowActivity.IntentForResult shop = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(ShopWebActivity.class.getName(), shop.intent.getComponent().getClassName());
        assertEquals("http://shop.example:2505/", shop.intent.getStringExtra("webUrl"));
        assertEquals(550, shop.requestCode);

        // Another screen brings the main screen back on a named tab.
        controller.newIntent(new Intent(app(), MainActivity.class).putExtra("fromToWhichFragment", "CarLifeFragment"));
        // The extra CarLifeFragment selects page 1 on an activity that is already running.
        assertEquals(1, main.mineViewPager.getCurrentItem());
    }

    @Test
    public void latestNoticeIsShownOnceAndLeadsToTheMessageCenter() throws Exception {
        openMain();
        // The notice request sends type "0" and the user id. Its reply fills the title and content
        // of the new-message popup.
        assertEquals("{\"type\":\"0\",\"userId\":\"1\"}", request("/hdNotice/index"));
        assertEquals("系统公告", text(main.newMessagesWindow, R.id.tev_new_message_title));
        assertEquals("欢迎使用。", text(main.newMessagesWindow, R.id.tev_new_message_content));
        press(main.newMessagesWindow, R.id.tev_new_message_look_over);
        // Opening the notice stores its id "1". The next test presets that id to show that a
        // notice already seen is skipped.
        assertEquals("1", app().getMessageId());
        assertTrue(startedOf(MessageCenterActivity.class) != null);
        assertFalse(main.newMessagesWindow.getPopupWindow().isShowing());
    }

    @Test
    public void noticeAlreadySeenIsSkippedAndTheWelfareIsAsked() throws Exception {
        // A stored id equal to the latest notice's id keeps the notice popup closed and moves
        // straight on to the welfare check.
        app().setMessageId("1");
        openMain();
        request("/hdNotice/index");
        assertFalse(main.newMessagesWindow.getPopupWindow().isShowing());
        assertEquals("{\"userId\":\"1\"}", request("/hdNotice/isWelfare"));
        assertNull(Backend.lastRequest("/appIndex/getCommUrlByTkl")); // nothing on the clipboard
    }

    @Test
    public void unverifiedUserWithBeansIsAskedToVerify() throws Exception {
        // Flips isReal to 0 in the sample user by plain text replacement. If the sample file does
        // not contain exactly that text, nothing changes and the popup assertions fail.
        Backend.answer("/hdUser/v2/getUserById", sample("/hdUser/getUserById").replace("\"isReal\":1", "\"isReal\":0"));
        app().setMessageId("1");
        openMain();
        request("/hdNotice/index");
        // Lets the user-data reply arrive before the verification popup is checked.
        run(300);
        CommonPopupWindow window = main.authenticationWindow;
        assertTrue(window.getPopupWindow().isShowing());
        assertEquals(View.VISIBLE, window.getContentView().findViewById(R.id.tev_is_real_name).getVisibility());
        press(window, R.id.tev_authentication_yes_btn);
        assertTrue(startedOf(RealNameAuthenticationActivity.class) != null);
    }

    @Test
    public void sharedCodeOnTheClipboardOpensItsPage() throws Exception {
        app().setMessageId("1");
        copy("￥AbCd1234￥");
        openMain();
        // The clipboard text is sent as-is under tkl together with the user id.
        assertEquals("{\"tkl\":\"￥AbCd1234￥\",\"userId\":\"1\"}", request("/appIndex/getCommUrlByTkl"));
        assertTrue(main.tklWindow.getPopupWindow().isShowing());
        // The clipboard is emptied after it is read, so the same code is not handled a second
        // time.
        assertTrue(TextUtils.isEmpty(MainActivity.getClipboardContent(main)));
        press(main.tklWindow, R.id.tev_kbl_ok_go);
        assertEquals("http://web.example:2302/page/sample.html", startedOf(LuckDrawActivity.class).getStringExtra("webUrl"));
    }

    @Test
    public void newUserClaimsTheGroupBuyWelfare() throws Exception {
        // isWelfare 1 makes the new-user popup appear. st and et are millisecond timestamps that
        // the popup shows as a date range, as the assertion below expects.
        Backend.answer("/hdNotice/isWelfare", "{\"code\":0,\"message\":\"成功\",\"data\":{\"isWelfare\":1,"
                + "\"st\":\"1704038400000\",\"et\":\"1706716800000\"}}");
        app().setMessageId("1");
        openMain();
        request("/hdNotice/isWelfare");
        assertEquals("时间：2024-01-01 至 2024-02-01", text(main.newUserJIangliWindow, R.id.tev_new_user_time));
        // Claiming sends only the user id, shows a success toast, closes the popup and opens the
        // group-buy page.
        press(main.newUserJIangliWindow, R.id.imv_new_user_yes);
        assertEquals("{\"userId\":\"1\"}", request("/hdNotice/spellWelfare"));
        assertEquals("领取成功！", toast());
        assertFalse(main.newUserJIangliWindow.getPopupWindow().isShowing());
        assertTrue(startedOf(PinTuanActiviy.class) != null);
    }

    @Test
    public void expiredLoginWhileClaimingAsksToLogInAgain() throws Exception {
        Backend.answer("/hdNotice/isWelfare", "{\"code\":0,\"message\":\"成功\",\"data\":{\"isWelfare\":1,"
                + "\"st\":\"1704038400000\",\"et\":\"1706716800000\"}}");
        // With the claim answered by -1, a login dialog appears and the group-buy page is never
        // opened.
        Backend.answer("/hdNotice/spellWelfare", "{\"code\":-1,\"message\":\"登录已过期\"}");
        app().setMessageId("1");
        openMain();
        request("/hdNotice/isWelfare");
        press(main.newUserJIangliWindow, R.id.imv_new_user_yes);
        request("/hdNotice/spellWelfare");
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(startedOf(PinTuanActiviy.class));
    }

    @Test
    public void closingAnOfferedUpdateGoesOnToTheNotice() throws Exception {
        // versionCode 99 with forcedToup 0 offers an optional update, so the forced-update layout
        // stays GONE and the popup can be closed.
        Backend.answer("/appIndex/getVersion", "{\"code\":0,\"message\":\"成功\",\"data\":{\"versionCode\":99,"
                + "\"versionUrl\":\"http://web.example:2302/page/sample.html\",\"remark\":\"新版本\","
                + "\"forcedToup\":0,\"isTrue\":\"0\"}}");
        openMain();
        request("/appIndex/getVersion");
        run(500);
        assertEquals("新版本", text(main.upDateAppWindow, R.id.tev_update_app_context));
        assertEquals(View.GONE, main.upDateAppWindow.getContentView().findViewById(R.id.layout_update_force_app).getVisibility());
        press(main.upDateAppWindow, R.id.tev_update_app_close_btn);
        // The notice request comes only after the update popup closes, so the notice waits behind
        // the update.
        assertTrue(request("/hdNotice/index") != null);
        assertTrue(main.newMessagesWindow.getPopupWindow().isShowing());
    }

    @Test
    public void updateCheckKeepsItsFlagApartFromTheChosenCar() throws Exception {
        Backend.answer("/appIndex/getVersion", "{\"code\":0,\"message\":\"成功\",\"data\":{\"versionCode\":1,"
                + "\"versionUrl\":\"http://web.example:2302/page/sample.html\",\"remark\":\"\",\"forcedToup\":0,\"isTrue\":\"1\"}}");
        // The car id and time are preset so that the check below shows they survive the version
        // reply.
        app().setMineCarId("7");
        app().setGetHduTime("2024-01-01");
        openMain();
        request("/appIndex/getVersion");
        run(500);
        // isTrue "1" sets the shop flag, and the car id and time keep their values, so the flag is
        // stored apart from them.
        assertTrue(app().getIsUpShop());
        assertEquals("7", app().getMineCarId());
        assertEquals("2024-01-01", app().getGetHduTime());
    }
}
