/*
 * Drives the my-orders screen under Robolectric, using replies registered with Backend, and checks
 * what each status tab requests and what each row's buttons send or open. setUp signs in and
 * registers the five-row ORDERS reply. open starts the activity on a tab, requestWith polls
 * recorded requests until that tab's list call appears, and list lays out a fragment's
 * RecyclerView so its rows exist as child views. Row actions are then checked through request
 * bodies, toasts, started intents and popup windows found by inWindows.
 */
package com.drasavan.kingbeans.mine.module.set_meal_order_list.ui;

import static com.drasavan.kingbeans.AppRunner.fragment;
import static com.drasavan.kingbeans.AppRunner.backend;
import static com.drasavan.kingbeans.AppRunner.nextStarted;
import static com.drasavan.kingbeans.AppRunner.request;
import static com.drasavan.kingbeans.AppRunner.run;
import static com.drasavan.kingbeans.AppRunner.signIn;
import static com.drasavan.kingbeans.AppRunner.start;
import static com.drasavan.kingbeans.AppRunner.tap;
import static com.drasavan.kingbeans.AppRunner.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.car_lives.bean.CarLifeShopTitleBean;
import com.drasavan.kingbeans.car_lives.bean.MineOrderListBean;
import com.drasavan.kingbeans.car_lives.ui.CarLifeEvaluateShopListActivity;
import com.drasavan.kingbeans.car_lives.ui.CarLifeSelectTimeActivity;
import com.drasavan.kingbeans.car_lives.ui.set_meal_activity.CarLifeOrderPaymentOverActivity;
import com.drasavan.kingbeans.mine.module.set_meal_order_list.ui.fragment.MineOrderAllFragment;
import com.drasavan.kingbeans.mine.module.set_meal_order_list.ui.fragment.MineOrderLoadMakeFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;

/** My service orders (MF layout_mine_set_meal_*): the status tabs and what each row's buttons do. */
@RunWith(RobolectricTestRunner.class)
public class OrderListTest {

    /**
     * Two goods lines with quantities 2 and 1 are shared by every ORDERS row, so each row's goods
     * count is 2 + 1 = 3.
     */
    private static final String GOODS = "\"orderGoods\":[{\"isPackage\":0,\"goodsName\":\"机油\",\"goodsNum\":2,"
            + "\"goodsPriceCash\":\"10\"},{\"isPackage\":0,\"goodsName\":\"机滤\",\"goodsNum\":1,\"goodsPriceCash\":\"5\"}]";
    /** Row 0 unpaid, row 1 paid with a shop, row 2 serviced, row 3 finished, row 4 paid with no shop yet. */
    static final String ORDERS = "{\"code\":0,\"data\":{\"pageNum\":1,\"list\":["
            + "{\"id\":\"11\",\"orderId\":\"NO11\",\"orderStatus\":0,\"orderAmountOil\":\"8\",\"orderAmountCash\":\"25\","
            + GOODS + "},"
            + "{\"id\":\"12\",\"orderId\":\"NO12\",\"orderStatus\":1,\"needMakeUp\":0,\"shopId\":\"5\","
            + "\"consumptionCode\":\"C12\",\"appointment\":\"2024-01-02 10:00\",\"orderAmountCash\":\"25\"," + GOODS + "},"
            + "{\"id\":\"13\",\"orderId\":\"NO13\",\"orderStatus\":2,\"orderAmountCash\":\"25\"," + GOODS + "},"
            + "{\"id\":\"14\",\"orderId\":\"NO14\",\"orderStatus\":3,\"shopId\":\"5\",\"orderAmountCash\":\"25\"," + GOODS + "},"
            + "{\"id\":\"15\",\"orderId\":\"NO15\",\"orderStatus\":1,\"needMakeUp\":0,\"orderAmountCash\":\"25\"," + GOODS + "}"
            + "]}}";

    @Before
    public void setUp() throws Exception {
        backend();
        signIn();
        // Registered before any page opens, so each test's first list load gets the five ORDERS
        // rows unless the test answers the path again, as makeUpPaymentAndAfterSale and
        // listErrorsToastOrLogOut do.
        Backend.answer("/hdMaintain/getOrderList", ORDERS);
    }

    @After
    public void tearDown() {
        // The paid flag is set through a static PayTask call, so it is put back after every test;
        // with false, a payment ends in the cancelled toast, as payAnUnpaidOrderWithAlipay shows.
        PayTask.setAnswerPaid(false);
    }

    /** Opens my orders as MF does, on tab {@code selectItem}. */
    static CarLifeMineOrderActivity open(int selectItem) throws Exception {
        // selectItem picks the starting tab; the tests show 0 asking for type "" and 1, 2 and 5
        // asking for "0", "1" and "4".
        CarLifeMineOrderActivity activity = start(CarLifeMineOrderActivity.class,
                new Intent().putExtra("selectItem", selectItem));
        // This short run lets the activity create its fragments before callers look them up; the
        // list reply itself is awaited separately with requestWith.
        run(300);
        return activity;
    }

    /** The order list of the page {@code page}, laid out. */
    static RecyclerView list(FragmentActivity activity, Class<? extends Fragment> page) {
        // The fragment is looked up by class, so its view must already exist; open's run gives it
        // that time.
        RecyclerView list = fragment(activity, page).getView().findViewById(R.id.recycler_view);
        // UNSPECIFIED specs plus a fixed 1080 by 4000 layout make the RecyclerView bind rows as
        // children; without this getChildAt returns null, and only rows that fit in the 4000
        // pixels become children.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    static String text(View root, int id) {
        // A missing id gives a null view, so getText then fails with a NullPointerException.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Waits for a request to {@code path} whose {@code key} is {@code value}, lets the answer land, returns it. */
    static JSONObject requestWith(String path, String key, String value) throws Exception {
        // Up to 100 rounds with 50 ms of looper time between them, about 5 s in all, rescanning
        // every recorded request each round because the call may go out late.
        for (int i = 0; i < 100; i++) {
            for (String[] r : Backend.requests()) {
                // Each entry holds the path in r[0] and the JSON body in r[1]; only bodies for the
                // wanted path are parsed.
                JSONObject json = r[0].equals(path) ? JSON.parseObject(r[1]) : null;
                // getString gives null for an absent key, so a value of "" matches only a body
                // that carries the key with an empty string, as the all-orders tab's type does.
                if (json != null && value.equals(json.getString(key))) {
                    // The first match wins; 500 ms more lets its answer arrive and be drawn before
                    // the caller checks rows or toasts.
                    run(500);
                    return json;
                }
            }
            run(50);
        }
        // The error names the path and pair, so a tab that sends the wrong type fails here rather
        // than on a later row lookup.
        throw new AssertionError("no " + path + " with " + key + "=" + value);
    }

    /** The view {@code id} in the newest window that holds it (popups included). */
    static View inWindows(int id) {
        // Popups and dialogs have their own root views, so the activity's findViewById alone would
        // miss buttons such as the cancel popup's yes button.
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        String[] names = windows.getViewRootNames();
        // Walking from the last root name to the first lets the newest window win; isShown skips
        // hidden matches, and null comes back when no shown window holds id.
        for (int i = names.length - 1; i >= 0; i--) {
            View view = windows.getRootView(names[i]).findViewById(id);
            if (view != null && view.isShown()) {
                return view;
            }
        }
        return null;
    }

    /**
     * Counts recorded requests to path, so a test can show that the list was loaded again after an
     * action.
     */
    private static int count(String path) {
        int n = 0;
        for (String[] r : Backend.requests()) {
            n += r[0].equals(path) ? 1 : 0;
        }
        return n;
    }

    /**
     * Tab 0 sends type "" for page 1 of 20, plus a separate count call. Row 0 is order 11 with
     * status 0: its goods give 3 items and orderAmountCash 25 shows as 25元. Tapping the row hands
     * that bean to the detail screen.
     */
    @Test
    public void browseAllOrdersAndOpenOne() throws Exception {
        CarLifeMineOrderActivity activity = open(0);
        // Parsed JSON objects are compared, so key order in the sent body does not matter.
        assertEquals(JSON.parseObject("{\"userId\":\"1\",\"type\":\"\",\"currentPage\":\"1\",\"showCount\":\"20\"}"),
                requestWith("/hdMaintain/getOrderList", "type", ""));
        assertEquals("{\"userId\":\"1\"}", request("/hdMaintain/getOrderCount"));
        View row = list(activity, MineOrderAllFragment.class).getChildAt(0);
        assertEquals("NO11", text(row, R.id.tev_mine_order_two_shop_name));
        assertEquals("等待买家付款", text(row, R.id.tev_orders_item_statue));
        assertEquals("3", text(row, R.id.tev_shop_num));
        assertEquals("25元", text(row, R.id.tev_shop_all_money));
        row.performClick();
        Intent detail = nextStarted();
        assertEquals(MineOrderLoadConfirmMessageActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("11", ((MineOrderListBean.DataBean.ListBean) detail.getSerializableExtra("orderBean")).getId());
    }

    /**
     * Starting on tab 1 asks for "0", and each tapped tab asks for the next type; the request for
     * the fourth tab's type "3" is awaited on /maintain/getOrderList.
     */
    @Test
    public void eachTabAsksForItsStatus() throws Exception {
        CarLifeMineOrderActivity activity = open(1);
        requestWith("/hdMaintain/getOrderList", "type", "0");
        tap(activity, R.id.layout_car_life_order_load_refundOrAppeal);
        requestWith("/hdMaintain/getOrderList", "type", "1");
        tap(activity, R.id.layout_car_life_order_load_confirm);
        requestWith("/hdMaintain/getOrderList", "type", "2");
        tap(activity, R.id.layout_car_life_order_load_evaluate);
        requestWith("/maintain/getOrderList", "type", "3");

        // An empty list is answered before opening on tab 5 (type "4"); with no rows, the no-data
        // layout becomes visible.
        Backend.answer("/hdMaintain/getOrderList", "{\"code\":0,\"data\":{\"pageNum\":1,\"list\":[]}}");
        activity = open(5);
        requestWith("/hdMaintain/getOrderList", "type", "4");
        run(500);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_no_data).getVisibility());
    }

    /**
     * Row 0 is unpaid. Its close button only opens a confirmation popup, and it is the popup's yes
     * button that sends cancelOrder for id 11.
     */
    @Test
    public void cancelAnUnpaidOrderAfterConfirming() throws Exception {
        CarLifeMineOrderActivity activity = open(0);
        requestWith("/hdMaintain/getOrderList", "type", "");
        list(activity, MineOrderAllFragment.class).getChildAt(0).findViewById(R.id.tev_mine_order_two_close).performClick();
        // The popup needs a moment to be attached before inWindows can find it.
        run(100);
        // Taken before confirming, so a higher count afterwards proves that success reloads the
        // list.
        int lists = count("/hdMaintain/getOrderList");
        inWindows(R.id.tev_buyer_default_money_yes_btn).performClick();
        assertEquals(JSON.parseObject("{\"userId\":\"1\",\"id\":\"11\"}"), JSON.parseObject(request("/hdMaintain/cancelOrder")));
        assertEquals("成功", toast());
        run(500);
        assertTrue(count("/hdMaintain/getOrderList") > lists);
    }

    /**
     * Row 2 has orderStatus 2, and its finish button sends orderconfirm for id 13 at once, with no
     * popup in between.
     */
    @Test
    public void confirmAServicedOrder() throws Exception {
        CarLifeMineOrderActivity activity = open(0);
        requestWith("/hdMaintain/getOrderList", "type", "");
        list(activity, MineOrderAllFragment.class).getChildAt(2).findViewById(R.id.tev_mine_order_two_over).performClick();
        assertEquals(JSON.parseObject("{\"userId\":\"1\",\"id\":\"13\"}"), JSON.parseObject(request("/hdMaintain/orderconfirm")));
    }

    /**
     * Row 1 is paid with shopId 5, so booking first looks the shop up, then opens time selection
     * with order 12 and the fetched shop bean. Row 4 is paid without a shop and opens the shop
     * list instead, with order 15 and an empty shopId.
     */
    @Test
    public void bookAtTheOrdersShopOrPickAShop() throws Exception {
        CarLifeMineOrderActivity activity = open(0);
        requestWith("/hdMaintain/getOrderList", "type", "");
        View paid = list(activity, MineOrderAllFragment.class).getChildAt(1);
        assertEquals("预约时间：2024-01-02 10:00", text(paid, R.id.tev_order_make_time));
        paid.findViewById(R.id.tev_mine_order_two_yuyue).performClick();
        assertEquals(JSON.parseObject("{\"userId\":\"1\",\"shopId\":\"5\"}"), JSON.parseObject(request("/hdMaintain/getShopById")));
        Intent time = nextStarted();
        assertEquals(CarLifeSelectTimeActivity.class.getName(), time.getComponent().getClassName());
        assertEquals("12", time.getStringExtra("orderId"));
        assertEquals("示例汽修店1", ((CarLifeShopTitleBean.DataBean.ListBean) time.getSerializableExtra("carLifeShopTitleBean")).getFullname());

        // Row 4 is the fifth child, so this relies on all five rows fitting in the 4000-pixel
        // layout.
        list(activity, MineOrderAllFragment.class).getChildAt(4).findViewById(R.id.tev_mine_order_two_yuyue).performClick();
        Intent shops = nextStarted();
        assertEquals(CarLifeEvaluateShopListActivity.class.getName(), shops.getComponent().getClassName());
        assertEquals("15", shops.getStringExtra("orderId"));
        assertEquals("", shops.getStringExtra("shopId"));
    }

    /**
     * Row 1 carries consumptionCode C12. Its QR button opens a popup, and the check only proves
     * that a BitmapDrawable was set, not what it encodes.
     */
    @Test
    public void showTheConsumptionQrCode() throws Exception {
        CarLifeMineOrderActivity activity = open(0);
        requestWith("/hdMaintain/getOrderList", "type", "");
        list(activity, MineOrderAllFragment.class).getChildAt(1).findViewById(R.id.tev_mine_order_two_use_qor).performClick();
        run(100);
        assertTrue(((ImageView) inWindows(R.id.imv_qor_code)).getDrawable() instanceof BitmapDrawable);
    }

    /**
     * The first tap keeps PayTask's unpaid default and ends in the cancelled toast. The second,
     * after setAnswerPaid(true), ends in the success toast and the payment-done screen with an
     * orderBean extra.
     */
    @Test
    public void payAnUnpaidOrderWithAlipay() throws Exception {
        Backend.answer("/hdMaintain/orderOfPay", "{\"code\":0,\"data\":{\"alipay\":\"alipay_sdk=1&biz=order\"}}");
        CarLifeMineOrderActivity activity = open(0);
        requestWith("/hdMaintain/getOrderList", "type", "");
        View unpaid = list(activity, MineOrderAllFragment.class).getChildAt(0);
        unpaid.findViewById(R.id.tev_mine_order_two_pay).performClick();
        assertEquals(JSON.parseObject("{\"userId\":\"1\",\"id\":\"11\"}"), JSON.parseObject(request("/hdMaintain/orderOfPay")));
        run(500);
        assertEquals("支付已取消", toast());

        PayTask.setAnswerPaid(true);
        unpaid.findViewById(R.id.tev_mine_order_two_pay).performClick();
        // The paid path is given a longer run so that both its toast and the next screen's start
        // have happened.
        run(1000);
        assertEquals("支付成功", toast());
        Intent over = nextStarted();
        assertEquals(CarLifeOrderPaymentOverActivity.class.getName(), over.getComponent().getClassName());
        assertNotNull(over.getSerializableExtra("orderBean"));
    }

    /**
     * Row 3 has orderStatus 3, and its review button opens the review screen with that bean, id
     * 14, under changeBeanList.
     */
    @Test
    public void reviewAFinishedOrder() throws Exception {
        CarLifeMineOrderActivity activity = open(0);
        requestWith("/hdMaintain/getOrderList", "type", "");
        list(activity, MineOrderAllFragment.class).getChildAt(3).findViewById(R.id.tev_mine_order_two_evaluate).performClick();
        Intent review = nextStarted();
        assertEquals(CarLifeSendEvaluateActivity.class.getName(), review.getComponent().getClassName());
        assertEquals("14", ((MineOrderListBean.DataBean.ListBean) review.getSerializableExtra("changeBeanList")).getId());
    }

    @Test
    public void makeUpPaymentAndAfterSale() throws Exception {
        // Replaces ORDERS with a single paid row that needs a top-up: needMakeUp 1 and makeUpCash
        // 30.
        Backend.answer("/hdMaintain/getOrderList", "{\"code\":0,\"data\":{\"pageNum\":1,\"list\":[{\"id\":\"21\","
                + "\"orderId\":\"NO21\",\"orderStatus\":1,\"needMakeUp\":1,\"makeUpCash\":\"30\",\"orderAmountCash\":\"25\","
                + GOODS + "}]}}");
        // The toMakeUp reply with hdbcPay 1 is enough for the success toast; no PayTask step is
        // involved.
        Backend.answer("/hdMaintain/toMakeUp", "{\"code\":0,\"data\":{\"hdbcPay\":1}}");
        // Tab 2 asks for type "1", the list shown by MineOrderLoadMakeFragment.
        CarLifeMineOrderActivity activity = open(2);
        requestWith("/hdMaintain/getOrderList", "type", "1");
        View row = list(activity, MineOrderLoadMakeFragment.class).getChildAt(0);
        assertEquals("30", text(row, R.id.tev_go_bujiao_maney));
        row.findViewById(R.id.tev_mine_order_go_bujiao).performClick();
        assertEquals(JSON.parseObject("{\"userId\":\"1\",\"id\":\"21\"}"), JSON.parseObject(request("/hdMaintain/toMakeUp")));
        assertEquals("支付成功", toast());

        // After-sale passes orderAmountCash as 25元 for money, not the top-up amount of 30.
        row.findViewById(R.id.tev_orders_change_after).performClick();
        Intent after = nextStarted();
        assertEquals(MineOrderChangeAfterActivity.class.getName(), after.getComponent().getClassName());
        assertEquals("25元", after.getStringExtra("money"));
    }

    /** Pulls the list of {@code page} up past its end, as a user does to load more. */
    private static void pullUp(FragmentActivity activity, Class<? extends Fragment> page) throws Exception {
        // Laid out at an EXACTLY measured 1080 by 6000, so that its first child has a real height
        // to press on.
        View refresh = fragment(activity, page).getView().findViewById(R.id.refresh_layout);
        refresh.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        refresh.layout(0, 0, 1080, 6000);
        long t = SystemClock.uptimeMillis();
        // Starts at the first child's vertical middle. For a 4000-pixel child, y is 2000, and the
        // moves go to 1800 and then 1400, a 600-pixel upward drag with events 20 ms apart sharing
        // down time t.
        int y = ((ViewGroup) refresh).getChildAt(0).getHeight() / 2;
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 500, y, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 500, y - 200, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_MOVE, 500, y - 600, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, 500, y - 600, 0));
        // Lets the load-more call go out before the caller waits for it.
        run(100);
    }

    /**
     * After the first page of five, pulling up asks for currentPage 2; an empty page 2 gives the
     * no-more toast and leaves the adapter at five items.
     */
    @Test
    public void anEmptyNextPageSaysNoMore() throws Exception {
        CarLifeMineOrderActivity activity = open(0);
        requestWith("/hdMaintain/getOrderList", "type", "");
        // The extra time lets page 1 and the count call finish, so nothing from them lands after
        // the reset.
        run(1200);
        // Clearing the recorded requests means requestWith below can only match the page-2 call,
        // and the list path is then answered afresh with an empty page.
        Backend.reset();
        Backend.answer("/hdMaintain/getOrderList", "{\"code\":0,\"data\":{\"pageNum\":2,\"list\":[]}}");
        pullUp(activity, MineOrderAllFragment.class);
        requestWith("/hdMaintain/getOrderList", "currentPage", "2");
        assertEquals("没有更多数据了", toast());
        assertEquals(5, list(activity, MineOrderAllFragment.class).getAdapter().getItemCount());
    }

    /**
     * Code 2 shows the reply's message as a toast; code -1 instead opens a dialog, checked through
     * Robolectric's latest dialog.
     */
    @Test
    public void listErrorsToastOrLogOut() throws Exception {
        Backend.answer("/hdMaintain/getOrderList", "{\"code\":2,\"message\":\"订单服务维护中\"}");
        open(0);
        requestWith("/hdMaintain/getOrderList", "type", "");
        assertEquals("订单服务维护中", toast());
        Backend.reset();
        Backend.answer("/hdMaintain/getOrderList", "{\"code\":-1}");
        open(0);
        // Without a requestWith, a fixed 500 ms wait lets the reply land and the dialog open.
        run(500);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
