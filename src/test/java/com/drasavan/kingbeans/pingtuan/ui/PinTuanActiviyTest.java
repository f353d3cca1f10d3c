/*
 * Drives the group-buy goods screen under Robolectric and checks both what it draws and what it
 * sends to the backend. Each test runs setUp first, then starts the screen and reads request(path)
 * for the call it expects before looking at views, because the lists are filled from that call's
 * answer. Backend.reset comes before an action so that the next request check concerns the call
 * that action makes, and Backend.answer replaces the reply a path gets. The row and text helpers
 * are also used by the other group-buy test classes in this package.
 */
package com.drasavan.kingbeans.pingtuan.ui;

import static com.drasavan.kingbeans.AppRunner.allowAll;
import static com.drasavan.kingbeans.AppRunner.app;
import static com.drasavan.kingbeans.AppRunner.backend;
import static com.drasavan.kingbeans.AppRunner.nextStarted;
import static com.drasavan.kingbeans.AppRunner.request;
import static com.drasavan.kingbeans.AppRunner.signIn;
import static com.drasavan.kingbeans.AppRunner.start;
import static com.drasavan.kingbeans.AppRunner.startedOf;
import static com.drasavan.kingbeans.AppRunner.tap;
import static com.drasavan.kingbeans.AppRunner.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;

/** J1: the group-buy goods by category (PinTuanActiviy, opened from the home page's group-buy button). */
@RunWith(RobolectricTestRunner.class)
public class PinTuanActiviyTest {

    /**
     * Every test starts from the same prepared backend and signed-in user; the first test expects
     * the categories request to carry userId "1".
     */
    @Before
    public void setUp() throws Exception {
        backend();
        allowAll();
        signIn();
    }

    /** Lays the list out as the screen would and returns row {@code index}. */
    static View row(RecyclerView list, int index) {
        // Width is fixed at 1080 px and height capped at 1920 px, a portrait phone screen. A
        // RecyclerView creates row views only when it is laid out, so without these two calls
        // getChildAt finds nothing. Index counts rows placed from the top, and getChildAt returns
        // null for an index past the rows that fit.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
        return list.getChildAt(index);
    }

    /** The dialog AlertDialogManager shows when the server answers -1 (login expired). */
    static void assertLogOutDialog() {
        // Only the most recent dialog is checked, so this must follow the action that should raise
        // it; an older dialog still showing would otherwise be read.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // android.R.id.message is the platform's message view inside an AlertDialog layout.
        assertEquals("登录过期，请重新登录", text(dialog.getWindow().getDecorView(), android.R.id.message));
    }

    /**
     * Casts without a check: the id must name a TextView under parent, or the cast fails or
     * getText throws on a null view.
     */
    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void showsCategoriesAndGoodsAndOpensOne() throws Exception {
        PinTuanActiviy activity = start(PinTuanActiviy.class, new Intent());
        // The categories call is made as the screen starts.
        assertEquals("1", JSON.parseObject(request("/spellRedGroup/getSpellCates")).getString("userId"));
        // Before any tab is chosen, the first goods page asks for cateId 0, page 1 and 10 rows.
        JSONObject list = JSON.parseObject(request("/spellRedGroup/getSpellShopList"));
        assertEquals("0", list.getString("cateId"));
        assertEquals("1", list.getString("currentPage"));
        assertEquals("10", list.getString("showCount"));

        RecyclerView titles = activity.findViewById(R.id.rv_top_title_list);
        assertEquals("全部", text(row(titles, 0), R.id.tev_title));
        assertEquals("示例标题1", text(row(titles, 1), R.id.tev_title));
        View goods = row((RecyclerView) activity.findViewById(R.id.recycler_view), 0);
        assertEquals("示例商品1", text(goods, R.id.tev_shop_message));
        assertEquals("￥10", text(goods, R.id.tev_pintuan_shop_price));
        assertEquals("1人拼·1人中奖·0人红包", text(goods, R.id.tev_item_str));
        assertEquals("累计参拼10次", text(goods, R.id.tev_pintuan_all_num));
        assertEquals("最多可用10HDBC抵扣", text(goods, R.id.tev_pintuan_hdbc));

        // A category tab asks for its own goods, from page 1.
        Backend.reset();
        row(titles, 1).findViewById(R.id.tev_title).performClick();
        // Tab index 1 maps to cateId "1".
        assertEquals("1", JSON.parseObject(request("/spellRedGroup/getSpellShopList")).getString("cateId"));

        goods = row((RecyclerView) activity.findViewById(R.id.recycler_view), 0);
        // Clicking the first goods row must open the detail screen with goodsId "1" and isUseMoney
        // false. Because getBooleanExtra is given true as its default, the check also fails if the
        // extra is missing.
        goods.performClick();
        Intent next = nextStarted();
        assertEquals(PinTuanMesaageActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("goodsId"));
        assertFalse(next.getBooleanExtra("isUseMoney", true));
    }

    @Test
    public void pullingUpTheGoodsAsksForTheirNextPage() throws Exception {
        PinTuanActiviy activity = start(PinTuanActiviy.class, new Intent());
        // The first page's request is read before the reset, so the only goods request seen
        // afterwards is the one the drag makes.
        request("/spellRedGroup/getSpellShopList");
        Backend.reset();
        // The user drags the goods list itself up past its end.
        View screen = activity.getWindow().getDecorView();
        // The whole window is measured and laid out so the touches land on real view bounds.
        // getLocationInWindow then gives the list's top, and every y below is offset from that
        // top.
        screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 1080, 1920);
        int[] at = new int[2];
        activity.findViewById(R.id.recycler_view).getLocationInWindow(at);
        long t = SystemClock.uptimeMillis();
        // The four events are a down 10 px below the list top, moves to 40 px and 500 px above it,
        // and an up 900 px above it, each 20 ms apart. That is a 910 px upward drag, which the
        // test expects to count as pulling past the end of the list.
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        float[] ys = {10, -40, -500, -900};
        for (int i = 0; i < ys.length; i++) {
            MotionEvent event = MotionEvent.obtain(t, t + i * 20, actions[i], 500, at[1] + ys[i], 0);
            screen.dispatchTouchEvent(event);
            // recycle hands the event back to MotionEvent's pool once it has been dispatched.
            event.recycle();
        }
        JSONObject asked = JSON.parseObject(request("/spellRedGroup/getSpellShopList"));
        assertNotNull(asked);
        assertEquals("0", asked.getString("cateId"));
        // Loading more keeps the category and moves from page 1 to page 2.
        assertEquals("2", asked.getString("currentPage"));
    }

    @Test
    public void homePageOpensTheGroupBuyItsItemsAndEarnings() throws Exception {
        // The home page's goods request is read before tapping, so the rv_home_vip rows exist for
        // the last check.
        MainActivity main = start(MainActivity.class, new Intent().putExtra("fromToWhichFragment", "FirstPageFragment"));
        request("/spellRedGroup/getSpellShopList");
        tap(main, R.id.imv_pintuan_btn);
        assertNotNull(startedOf(PinTuanActiviy.class));
        tap(main, R.id.imv_pingtuan_list);
        assertNotNull(startedOf(PintuanListActivity.class));
        row((RecyclerView) main.findViewById(R.id.rv_home_vip), 0).performClick();
        Intent item = startedOf(PinTuanMesaageActivity.class);
        assertEquals("1", item.getStringExtra("goodsId"));
    }

    @Test
    public void buttonsOpenRulesRecordsAndEarnings() throws Exception {
        // Each nextStarted check expects the tap just made to have started that screen, in this
        // order.
        PinTuanActiviy activity = start(PinTuanActiviy.class, new Intent());
        request("/spellRedGroup/getSpellShopList");
        tap(activity, R.id.tev_explain);
        assertEquals(PintuanRuleActivity.class.getName(), nextStarted().getComponent().getClassName());
        tap(activity, R.id.tev_record);
        assertEquals(PintuanJiluActivity.class.getName(), nextStarted().getComponent().getClassName());
        tap(activity, R.id.imv_pintuan_list);
        assertEquals(PintuanListActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void withoutNetworkNothingIsAskedAndTheUserIsTold() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With the active network set to null, ConnectivityManager reports no connection. The
        // screen must then toast the check-network string and never call the categories path, so
        // lastRequest stays null.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        start(PinTuanActiviy.class, new Intent());
        assertEquals(app().getString(R.string.please_check_the_network_connection), toast());
        assertNull(Backend.lastRequest("/spellRedGroup/getSpellCates"));
    }

    @Test
    public void serverMessageIsShownAndExpiredLoginAsksToSignInAgain() throws Exception {
        // A code other than 0 and -1 only shows the server's message as a toast.
        Backend.answer("/spellRedGroup/getSpellCates", "{\"code\":1,\"message\":\"活动未开始\"}");
        start(PinTuanActiviy.class, new Intent());
        request("/spellRedGroup/getSpellCates");
        assertEquals("活动未开始", toast());

        // Code -1 with an empty message leads to the logout dialog instead. The second start in
        // the same test picks up the new answer.
        Backend.answer("/spellRedGroup/getSpellCates", "{\"code\":-1,\"message\":\"\"}");
        start(PinTuanActiviy.class, new Intent());
        request("/spellRedGroup/getSpellCates");
        assertLogOutDialog();
    }
}
