/*
 * Checks the order search reached from my orders, and the payment screen it leads to, reusing
 * ORDERS and OrderListTest's helpers. search opens my orders, follows the search field's intent to
 * MineSearchOrderActivity, starts that screen with the intent and submits the words, and row lays
 * out the results so they can be clicked. Unlike the list page, a search row's pay button opens
 * MineOrderListPaymentActivity, and booking goes to the shop list even for an order with a shop.
 */
package com.drasavan.kingbeans.mine.module.set_meal_order_list.ui;

import static com.drasavan.kingbeans.AppRunner.backend;
import static com.drasavan.kingbeans.AppRunner.nextStarted;
import static com.drasavan.kingbeans.AppRunner.request;
import static com.drasavan.kingbeans.AppRunner.run;
import static com.drasavan.kingbeans.AppRunner.signIn;
import static com.drasavan.kingbeans.AppRunner.start;
import static com.drasavan.kingbeans.AppRunner.tap;
import static com.drasavan.kingbeans.AppRunner.toast;
import static com.drasavan.kingbeans.AppRunner.type;
import static com.drasavan.kingbeans.mine.module.set_meal_order_list.ui.OrderListTest.ORDERS;
import static com.drasavan.kingbeans.mine.module.set_meal_order_list.ui.OrderListTest.inWindows;
import static com.drasavan.kingbeans.mine.module.set_meal_order_list.ui.OrderListTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alipay.sdk.app.PayTask;
import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.car_lives.bean.MineOrderListBean;
import com.drasavan.kingbeans.car_lives.ui.CarLifeEvaluateShopListActivity;
import com.drasavan.kingbeans.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/** Searching my orders (the search field of my orders) and paying one from the payment screen. */
@RunWith(RobolectricTestRunner.class)
public class SearchOrderTest {

    @Before
    public void setUp() throws Exception {
        backend();
        signIn();
        Backend.answer("/hdMaintain/getOrderList", ORDERS);
    }

    @After
    public void tearDown() {
        // Resets PayTask's static paid flag so that each test starts from the cancelled outcome.
        PayTask.setAnswerPaid(false);
    }

    /** Opens the search the way my orders does (tapping its search field) and searches {@code words}. */
    private static MineSearchOrderActivity search(String words) throws Exception {
        CarLifeMineOrderActivity orders = OrderListTest.open(0);
        tap(orders, R.id.et_car_life_message_search);
        Intent intent = nextStarted();
        assertEquals(MineSearchOrderActivity.class.getName(), intent.getComponent().getClassName());
        // nextStarted only yields the recorded intent, so the search screen is started by hand
        // with it.
        MineSearchOrderActivity activity = start(MineSearchOrderActivity.class, intent);
        // Dropping the list page's own requests lets request below read the search call; ORDERS is
        // answered again for it.
        Backend.reset();
        Backend.answer("/hdMaintain/getOrderList", ORDERS);
        type(activity, R.id.et_car_life_message_search, words);
        tap(activity, R.id.tev_car_life_message_search_btn);
        // The search keeps type "" and page 1 of 20, and adds the typed words under search.
        assertEquals(JSON.parseObject("{\"userId\":\"1\",\"type\":\"\",\"search\":\"" + words
                + "\",\"currentPage\":\"1\",\"showCount\":\"20\"}"), JSON.parseObject(request("/hdMaintain/getOrderList")));
        return activity;
    }

    private static View row(MineSearchOrderActivity activity, int i) {
        return row((RecyclerView) activity.findViewById(R.id.rv_car_life_search_list), i);
    }

    private static View row(RecyclerView list, int i) {
        // It is laid out again on every call, because getChildAt only returns rows after a layout.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        return list.getChildAt(i);
    }

    /**
     * The reply is fixed, so "NO1" still yields all five rows, with row 0 the unpaid order 11. On
     * the payment screen, oil 8 and cash 25 show as 8豆+25元, and the row's own pay button is
     * hidden. A paid result sends orderOfPay for id 11, returns to MainActivity on MineFragment
     * and finishes the screen.
     */
    @Test
    public void searchThenPayOnThePaymentScreen() throws Exception {
        MineSearchOrderActivity activity = search("NO1");
        View unpaid = row(activity, 0);
        assertEquals("NO11", text(unpaid, R.id.tev_mine_order_two_shop_name));
        assertTrue(unpaid.findViewById(R.id.tev_mine_order_two_pay).isShown());
        unpaid.findViewById(R.id.tev_mine_order_two_pay).performClick();
        Intent intent = nextStarted();
        assertEquals(MineOrderListPaymentActivity.class.getName(), intent.getComponent().getClassName());

        Backend.answer("/hdMaintain/orderOfPay", "{\"code\":0,\"data\":{\"alipay\":\"alipay_sdk=1&biz=order\"}}");
        MineOrderListPaymentActivity pay = start(MineOrderListPaymentActivity.class, intent);
        assertEquals("8豆+25元", text(pay.getWindow().getDecorView(), R.id.tev_car_life_set_meal_order_all_money));
        View payRow = row((RecyclerView) pay.findViewById(R.id.tev_car_life_set_meal_order_list), 0);
        assertFalse(payRow.findViewById(R.id.tev_mine_order_two_pay).isShown());
        PayTask.setAnswerPaid(true);
        tap(pay, R.id.tev_order_payment);
        assertEquals(JSON.parseObject("{\"userId\":\"1\",\"id\":\"11\"}"), JSON.parseObject(request("/hdMaintain/orderOfPay")));
        run(500);
        assertEquals("支付成功", toast());
        Intent home = nextStarted();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("MineFragment", home.getStringExtra("fromToWhichFragment"));
        assertTrue(pay.isFinishing());
    }

    /**
     * Empty words still send a search, and rows keep ORDERS order. Cancel on row 0, after the
     * popup, sends id 11; finish on row 2 sends id 13. Booking row 1 opens the shop list with
     * order 12 and its shopId 5.
     */
    @Test
    public void searchRowsCancelConfirmAndBook() throws Exception {
        MineSearchOrderActivity activity = search("");
        row(activity, 0).findViewById(R.id.tev_mine_order_two_close).performClick();
        run(100);
        inWindows(R.id.tev_buyer_default_money_yes_btn).performClick();
        assertEquals("11", JSON.parseObject(request("/hdMaintain/cancelOrder")).getString("id"));

        row(activity, 2).findViewById(R.id.tev_mine_order_two_over).performClick();
        assertEquals("13", JSON.parseObject(request("/hdMaintain/orderconfirm")).getString("id"));

        row(activity, 1).findViewById(R.id.tev_mine_order_two_yuyue).performClick();
        Intent shops = nextStarted();
        assertEquals(CarLifeEvaluateShopListActivity.class.getName(), shops.getComponent().getClassName());
        assertEquals("12", shops.getStringExtra("orderId"));
        assertEquals("5", shops.getStringExtra("shopId"));
    }

    /**
     * Started straight from a bean holding only id 11, which is enough for orderOfPay. With the
     * unpaid default, the cancelled toast appears and the screen stays open.
     */
    @Test
    public void unpaidPaymentStaysOnThePaymentScreen() throws Exception {
        Backend.answer("/hdMaintain/orderOfPay", "{\"code\":0,\"data\":{\"alipay\":\"alipay_sdk=1&biz=order\"}}");
        MineOrderListBean.DataBean.ListBean bean = new MineOrderListBean.DataBean.ListBean();
        bean.setId("11");
        MineOrderListPaymentActivity pay = start(MineOrderListPaymentActivity.class,
                new Intent().putExtra("changeBeanList", bean));
        tap(pay, R.id.tev_order_payment);
        // The sent body goes unchecked here; only the toast and the screen's state are asserted.
        request("/hdMaintain/orderOfPay");
        run(500);
        assertEquals("支付已取消", toast());
        assertFalse(pay.isFinishing());
    }
}
