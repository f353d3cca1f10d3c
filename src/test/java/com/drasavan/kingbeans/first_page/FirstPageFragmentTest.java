/*
 * Drives MainActivity, opened on its home tab, against a scripted backend and checks what
 * FirstPageFragment shows and where its taps lead. Each test calls home(), which starts the
 * activity, waits for the feed and goods requests, lets queued work run and drains every screen
 * started so far. Backend.answer replaces a path's reply before home() or a tap, and Backend.reset
 * clears recorded requests so that lastRequest and request see only later traffic. Screens helpers
 * lay out list rows, name started screens and read the log-out dialog.
 */
package com.drasavan.kingbeans.first_page;

import static com.drasavan.kingbeans.AppRunner.allowAll;
import static com.drasavan.kingbeans.AppRunner.app;
import static com.drasavan.kingbeans.AppRunner.backend;
import static com.drasavan.kingbeans.AppRunner.nextStarted;
import static com.drasavan.kingbeans.AppRunner.request;
import static com.drasavan.kingbeans.AppRunner.run;
import static com.drasavan.kingbeans.AppRunner.signIn;
import static com.drasavan.kingbeans.AppRunner.start;
import static com.drasavan.kingbeans.AppRunner.tap;
import static com.drasavan.kingbeans.AppRunner.toast;
import static com.drasavan.kingbeans.first_page.Screens.logOutShown;
import static com.drasavan.kingbeans.first_page.Screens.row;
import static com.drasavan.kingbeans.first_page.Screens.rowText;
import static com.drasavan.kingbeans.first_page.Screens.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.drasavan.kingbeans.AppRunner;
import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.car_lives.ui.LuckDrawActivity;
import com.drasavan.kingbeans.car_lives.ui.set_meal_activity.SetMealMessageActivity;
import com.drasavan.kingbeans.car_lives.ui.set_meal_activity.SetMealRecommendActivity;
import com.drasavan.kingbeans.car_lives.ui.set_meal_activity.car_list_activity.AddMineCarActivity;
import com.drasavan.kingbeans.car_lives.ui.set_meal_activity.car_list_activity.CarLifeCarListBrandActivity;
import com.drasavan.kingbeans.first_page.ui.ClockeActivity;
import com.drasavan.kingbeans.first_page.ui.HaveTopbarWebActivity;
import com.drasavan.kingbeans.first_page.ui.TestShopAppActivity;
import com.drasavan.kingbeans.first_page.ui.rule.FistRuleActivity;
import com.drasavan.kingbeans.main.MainActivity;
import com.drasavan.kingbeans.main.ui.ReceiveRookieAwardActivity;
import com.drasavan.kingbeans.mine.module.city_partner.ui.CityPartnerApplyActivity;
import com.drasavan.kingbeans.mine.module.contact_recommender.ContactRecommenderActivity;
import com.drasavan.kingbeans.mine.module.message_center.MessageCenterActivity;
import com.drasavan.kingbeans.mine.module.shop_housekeeper.ui.InviteShopActivity;
import com.drasavan.kingbeans.mine.module.shop_housekeeper.ui.MineShopHousekeeperActivity;
import com.drasavan.kingbeans.mine.module.shop_housekeeper.ui.ShopHousekeeperActivity;
import com.drasavan.kingbeans.mine.ui.InviteFriendsActivity;
import com.drasavan.kingbeans.pingtuan.ui.PinTuanActiviy;
import com.drasavan.kingbeans.pingtuan.ui.PinTuanMesaageActivity;
import com.drasavan.kingbeans.pingtuan.ui.PintuanListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import backend.Backend;

/** The home tab of MainActivity: feed, goods, search, shortcuts, merchant popup. */
@RunWith(RobolectricTestRunner.class)
public class FirstPageFragmentTest {

    /**
     * Set by home(); views are read through it and fragment() looks the home fragment up in it, so
     * home() must run before either.
     */
    private MainActivity main;

    /**
     * Every test starts with a fresh backend, broad permissions and a signed-in user; tests that
     * need a refused phone permission deny it after this setup.
     */
    @Before
    public void setUp() throws Exception {
        backend();
        allowAll();
        signIn();
    }

    /** Opens the main tabs on the home tab, as LaunchActivity does for a signed-in user. */
    private void home() throws Exception {
        // The extra names the tab MainActivity should open on.
        main = start(MainActivity.class, new Intent().putExtra("fromToWhichFragment", "FirstPageFragment"));
        // The feed request is awaited first, then the goods list for the default category, before
        // any view is read.
        request("/appIndex/getHome");
        request("/spellRedGroup/getSpellShopList");
        // run(500) lets the replies' UI work finish, so lists and texts are filled when the test
        // reads them.
        run(500);
        // Draining every queued intent means a test's first nextStarted() or started() returns
        // only what its own tap opened.
        while (nextStarted() != null) {
            // screens the main tabs open by themselves are not this test's
        }
    }

    private FirstPageFragment fragment() {
        return AppRunner.fragment(main, FirstPageFragment.class);
    }

    @Test
    public void homeFeedShowsBannersPackagesNoticeAndGoods() throws Exception {
        home();
        assertEquals("示例标题1", ((TextView) main.findViewById(R.id.tev_message)).getText().toString());
        ViewPager banners = main.findViewById(R.id.vp_ad);
        assertEquals(View.VISIBLE, banners.getVisibility());
        RecyclerView oil = main.findViewById(R.id.rv_home_oil);
        // The oil list holds one row per package in the default feed reply, two here.
        assertEquals(2, oil.getAdapter().getItemCount());
        // the shortcut buttons fit the screen, so their scroll bar is hidden
        assertFalse(main.findViewById(R.id.view_home_btn_bar).isShown());
        assertEquals("示例名称1", rowText(oil, 0, R.id.tev_shop_name));
        assertEquals("10", rowText(oil, 0, R.id.tev_shop_money));

        // Clicking the first banner page opens LuckDrawActivity with that banner's web link as
        // webUrl.
        banners.getChildAt(0).performClick();
        Intent web = nextStarted();
        assertEquals(LuckDrawActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://web.example:2302/page/sample.html", web.getStringExtra("webUrl"));
        row(oil, 1).performClick();
        // A package row opens its screen for a result, so the intent is read from the shadow's
        // for-result queue.
        Intent meal = Shadows.shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(SetMealMessageActivity.class.getName(), meal.getComponent().getClassName());
        assertTrue(meal.hasExtra("carLifeShopSetMealBean"));
    }

    @Test
    public void bannerWithoutWebLinkOpensClockRanking() throws Exception {
        // Both banners carry the link "clock" instead of a web address, and the banner click sends
        // that link to ClockeActivity instead of the web screen.
        Backend.answer("/appIndex/getHome", "{\"code\":0,\"data\":{\"banners\":["
                + "{\"linkUrl\":\"clock\",\"image\":\"img/sample.png\"},{\"linkUrl\":\"clock\",\"image\":\"img/sample.png\"}]}}");
        home();
        ((ViewPager) main.findViewById(R.id.vp_ad)).getChildAt(0).performClick();
        assertEquals(ClockeActivity.class.getName(), started());
    }

    @Test
    public void goodsByCategoryOpenOne() throws Exception {
        home();
        // The first goods request asks for category 0, page 1, ten items, as user 1.
        assertEquals("{\"showCount\":\"10\",\"cateId\":\"0\",\"currentPage\":\"1\",\"userId\":\"1\"}",
                Backend.lastRequest("/spellRedGroup/getSpellShopList"));
        RecyclerView cates = main.findViewById(R.id.rv_shop_classification);
        assertEquals(3, cates.getAdapter().getItemCount());
        assertEquals(3, ((RecyclerView) main.findViewById(R.id.rv_shop_classification_two)).getAdapter().getItemCount());
        RecyclerView goods = main.findViewById(R.id.rv_home_vip);
        assertEquals(2, goods.getAdapter().getItemCount());

        // Clearing recorded requests makes the request() below return the one the category tap
        // sent, not the initial one.
        Backend.reset();
        row(cates, 2).performClick();
        // Tapping category row 2 resends the list with cateId "2" and the page back at 1.
        assertEquals("{\"showCount\":\"10\",\"cateId\":\"2\",\"currentPage\":\"1\",\"userId\":\"1\"}",
                request("/spellRedGroup/getSpellShopList"));
        row(goods, 1).performClick();
        Intent open = nextStarted();
        assertEquals(PinTuanMesaageActivity.class.getName(), open.getComponent().getClassName());
        // Goods row 1 carries id "2" in the default list reply, and that id is passed on as
        // goodsId.
        assertEquals("2", open.getStringExtra("goodsId"));
    }

    @Test
    public void searchSendsTheKeywordAndIgnoresEmptyText() throws Exception {
        home();
        Backend.reset();
        EditText search = main.findViewById(R.id.et_search_shop);
        // With empty text the search action sends nothing: after reset() and run(500), no feed
        // request has been recorded.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        run(500);
        assertNull(Backend.lastRequest("/appIndex/getHome"));

        search.setText("机油");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // A keyword search reuses the home-feed path, sending the keyword with page 1 and an empty
        // device field.
        assertEquals("{\"currentPage\":\"1\",\"keyword\":\"机油\",\"userId\":\"1\",\"device\":\"\"}",
                request("/appIndex/getHome"));
    }

    @Test
    public void carServiceOpensRecommendationsForMyCarOrAsksForOne() throws Exception {
        home();
        tap(main, R.id.imv_main_set_meal);
        // With a car on record, the tap queries the user's car, opens recommendations and stores
        // the car's name in the app.
        assertEquals("{\"userId\":\"1\"}", request("/hdCar/getMyCar"));
        assertEquals(SetMealRecommendActivity.class.getName(), started());
        assertEquals("示例品牌", app().getMineCarName());

        Backend.answer("/hdCar/getMyCar", "{\"code\":1,\"message\":\"无车辆\"}");
        Backend.reset();
        // The reply is set again after reset(), so the no-car answer holds whether or not reset()
        // also drops scripted replies.
        Backend.answer("/hdCar/getMyCar", "{\"code\":1,\"message\":\"无车辆\"}");
        tap(main, R.id.imv_main_set_meal);
        request("/hdCar/getMyCar");
        // Without a car, a toast asks for one and the brand list opens instead of the
        // recommendations.
        assertEquals("请先添加车辆", toast());
        assertEquals(CarLifeCarListBrandActivity.class.getName(), started());

        tap(main, R.id.imv_mine_car_logo);
        Intent add = nextStarted();
        assertEquals(AddMineCarActivity.class.getName(), add.getComponent().getClassName());
        // The car logo opens AddMineCarActivity, tagged with this fragment's name as its
        // jumpActivity.
        assertEquals("FirstPageFragment", add.getStringExtra("jumpActivity"));

        tap(main, R.id.tev_car_wxby);
        // This tap starts no screen; it switches the main pager to page 1.
        assertEquals(1, ((com.drasavan.kingbeans.custom_view.LazyViewPager) main.findViewById(R.id.mine_view_pager)).getCurrentItem());
    }

    @Test
    public void shortcutsOpenTheirScreens() throws Exception {
        home();
        // ids and screens are paired by index, so tapping ids[i] must start screens[i], and both
        // arrays must keep the same length and order. Both list buttons lead to
        // PintuanListActivity.
        int[] ids = {R.id.layout_message, R.id.imv_pintuan_btn, R.id.imv_pingtuan_list, R.id.imv_pingtuan_list_two,
                R.id.imv_yaoqin_btn, R.id.tev_contact_recommender, R.id.tev_invite_friends, R.id.tev_end,
                R.id.tev_novice_guide};
        Class<?>[] screens = {MessageCenterActivity.class, PinTuanActiviy.class, PintuanListActivity.class,
                PintuanListActivity.class, CityPartnerApplyActivity.class, ContactRecommenderActivity.class,
                InviteFriendsActivity.class, FistRuleActivity.class, TestShopAppActivity.class};
        for (int i = 0; i < ids.length; i++) {
            tap(main, ids[i]);
            assertEquals(screens[i].getName(), started());
        }
        // The coupon button opens the top-bar web screen with the app's coupon URL.
        tap(main, R.id.tev_coupon);
        Intent coupon = nextStarted();
        assertEquals(HaveTopbarWebActivity.class.getName(), coupon.getComponent().getClassName());
        assertEquals(app().getYouHuiUrl(), coupon.getStringExtra("webUrl"));
    }

    @Test
    public void activityPagesOpenInTheWebScreen() throws Exception {
        home();
        int[] ids = {R.id.tev_car_set_meal, R.id.layout_everyday_money, R.id.layout_everyday_task,
                R.id.tev_game_center, R.id.tev_mine_team};
        // contains() lets each entry match just part of the full URL the tap builds.
        String[] pages = {"/hd/crapv2/index.html", "/hd/travel/index.html", "/hd/dayActive/index.html",
                "/hd/crap/game.html", "https://m.ly.com/?refid="};
        for (int i = 0; i < ids.length; i++) {
            tap(main, ids[i]);
            Intent web = nextStarted();
            assertEquals(LuckDrawActivity.class.getName(), web.getComponent().getClassName());
            assertTrue(web.getStringExtra("webUrl"), web.getStringExtra("webUrl").contains(pages[i]));
            // Only the daily-task page asks for a native ad; every other page must pass false.
            assertEquals(ids[i] == R.id.layout_everyday_task, web.getBooleanExtra("isShowNativeAd", false));
        }
    }

    @Test
    public void inviteMerchantNeedsRealNameAndAKeeperTerm() throws Exception {
        home();
        // Real-name type 0 blocks the invite with a toast and starts no screen; type 1 lets the
        // tap through to the keeper sign-up.
        app().setRealNameAuthenticationType(0);
        tap(main, R.id.tev_invitation_shoper);
        assertEquals("请先进行实名认证", toast());
        assertNull(nextStarted());

        app().setRealNameAuthenticationType(1);
        tap(main, R.id.tev_invitation_shoper);
        assertEquals(ShopHousekeeperActivity.class.getName(), started());
        // Once the user is a keeper with a term that has not ended, the same tap opens
        // InviteShopActivity instead.
        app().setIsKeepershop(1);
        app().setKeepershopTrem("2099-12-31 00:00:00");
        tap(main, R.id.tev_invitation_shoper);
        assertEquals(InviteShopActivity.class.getName(), started());
    }

    @Test
    public void approvedMerchantSeesTheKeeperPopupThenTheRookieAward() throws Exception {
        // The notice is refused and the profile comes back as a real-named keeper with rookieAward
        // 0, which makes the home page show the keeper popup.
        Backend.answer("/hdNotice/index", "{\"code\":1,\"message\":\"无公告\"}");
        Backend.answer("/hdUser/v2/getUserById", "{\"code\":0,\"data\":{\"user\":{\"id\":1,\"userName\":\"13800000000\","
                + "\"isReal\":1,\"isKeepershop\":1,\"rookieAward\":0},\"userWallet\":{}}}");
        home();
        // The welfare check is awaited so that the popup has been decided before it is looked at.
        request("/hdNotice/isWelfare");
        FirstPageFragment page = fragment();
        assertTrue(page.keepperOkShopWindow.getPopupWindow().isShowing());
        page.keepperOkShopWindow.getContentView().findViewById(R.id.tev_keeper_ok_go).performClick();
        run(100);
        // The two screens may start in either order, so the next two started names are compared as
        // a set.
        java.util.Set<String> opened = new java.util.HashSet<>(java.util.Arrays.asList(started(), started()));
        assertTrue(opened.contains(MineShopHousekeeperActivity.class.getName()));
        assertTrue(opened.contains(ReceiveRookieAwardActivity.class.getName()));
    }

    @Test
    public void miniProgramCentreAsksForThePhonePermissionThenOpens() throws Exception {
        home();
        // The permission is refused, and the fragment's result callback is then fed a denial
        // directly; -1 is PERMISSION_DENIED.
        Shadows.shadowOf(app()).denyPermissions("android.permission.READ_PHONE_STATE");
        tap(main, R.id.tev_home_swzq);
        fragment().onRequestPermissionsResult(1234, new String[]{"android.permission.READ_PHONE_STATE"},
                new int[]{-1});
        assertEquals("请先获取权限", toast());

        Shadows.shadowOf(app()).grantPermissions("android.permission.READ_PHONE_STATE");
        tap(main, R.id.tev_home_swzq);
        // Android 10 and later identify the device by the MSA OAID, with which the page set up the SDK
        assertEquals("com.aiyingli.ibxmodule.IBXMainActivity", started());
    }

    @Test
    public void homeLoadsWhenThePhonePermissionIsRefused() throws Exception {
        Shadows.shadowOf(app()).denyPermissions("android.permission.READ_PHONE_STATE");
        // The app permission and the telephony shadow both refuse phone state, yet the feed still
        // goes out with an empty device and the list loads.
        Shadows.shadowOf((TelephonyManager) app().getSystemService(Context.TELEPHONY_SERVICE)).setReadPhoneStatePermission(false);
        home();
        assertTrue(Backend.lastRequest("/appIndex/getHome").contains("\"device\":\"\""));
        assertEquals(2, ((RecyclerView) main.findViewById(R.id.rv_home_oil)).getAdapter().getItemCount());
    }

    @Test
    public void homeErrorsShowTheMessageOrTheLogOutDialogAndStillLoadGoods() throws Exception {
        // Code 2 shows the server message as a toast, while the goods list still loads its two
        // rows.
        Backend.answer("/appIndex/getHome", "{\"code\":2,\"message\":\"首页维护中\"}");
        home();
        assertEquals("首页维护中", toast());
        assertEquals(2, ((RecyclerView) main.findViewById(R.id.rv_home_vip)).getAdapter().getItemCount());

        // Code -1 is sent through the search path, which posts to the same feed path, and it opens
        // the log-out dialog instead of a toast.
        Backend.answer("/appIndex/getHome", "{\"code\":-1,\"message\":\"登录过期\"}");
        ((EditText) main.findViewById(R.id.et_search_shop)).setText("机油");
        ((EditText) main.findViewById(R.id.et_search_shop)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        request("/appIndex/getHome");
        assertTrue(logOutShown());
    }
}
