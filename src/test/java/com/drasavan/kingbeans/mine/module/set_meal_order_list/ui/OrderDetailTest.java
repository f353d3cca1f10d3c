/*
 * Checks the service order detail screen as opened from a row of the order list, using orders
 * built from one JSON template. open answers getOrderById, starts the screen with a row bean that
 * holds only id 11, and checks the detail request, so each test begins with the detail loaded.
 * Tests choose the order status, the make-up flag and the creation time. These reach the unpaid
 * countdown, payment, cancel, make-up payment, the QR code, the shop and call links, after-sale,
 * confirmation and the error path. Request bodies are compared as parsed JSON, so key order does
 * not matter.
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
import static com.drasavan.kingbeans.mine.module.set_meal_order_list.ui.OrderListTest.inWindows;
import static com.drasavan.kingbeans.mine.module.set_meal_order_list.ui.OrderListTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.alipay.sdk.app.PayTask;
import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.car_lives.bean.MineOrderListBean;
import com.drasavan.kingbeans.car_lives.ui.car_life_shop_activity.CarLifeShopManagerActivity;
import com.drasavan.kingbeans.car_lives.ui.set_meal_activity.CarLifeOrderPaymentOverActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import backend.Backend;

/** One service order (a row of my orders): its detail, countdown, paying, make-up, after-sale and the rest. */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailTest {

    /**
     * The template has three %d slots, for orderStatus, needMakeUp and addTime. It lists three
     * goods: a plain item, a package make-up item and a package item priced 0.
     */
    private static final String ORDER = "{\"code\":0,\"data\":{\"id\":\"11\",\"orderId\":\"NO11\",\"orderStatus\":%d,"
            + "\"needMakeUp\":%d,\"makeUpCash\":\"30\",\"addTime\":%d,\"orderMoney\":\"25\",\"couponPrice\":5.0,"
            + "\"orderAmountCash\":\"20\",\"appointment\":\"2024-01-02 10:00\",\"address\":\"北京朝阳\",\"shopId\":\"5\","
            + "\"shopName\":\"好修车\",\"shopPhone\":\"01088886666\",\"technicianName\":\"王师傅\",\"consumptionCode\":\"C11\","
            + "\"orderGoods\":[{\"isPackage\":0,\"isMakeUp\":0,\"goodsName\":\"机油\",\"goodsNum\":2,\"goodsPriceCash\":\"10\"},"
            + "{\"isPackage\":1,\"isMakeUp\":1,\"goodsName\":\"补缴工时\",\"goodsNum\":1,\"goodsPriceCash\":\"30\"},"
            + "{\"isPackage\":1,\"isMakeUp\":0,\"goodsName\":\"套餐内滤芯\",\"goodsNum\":1,\"goodsPriceCash\":\"0\"}]}}";

    @Before
    public void setUp() throws Exception {
        backend();
        signIn();
    }

    @After
    public void tearDown() {
        PayTask.setAnswerPaid(false);
    }

    private static String order(int status, int makeUp, long addTime) {
        // addTime is a long, which %d formats just as it does the two ints.
        return String.format(ORDER, status, makeUp, addTime);
    }

    /** Opens the detail of order 11 as a list row does (extra orderBean). */
    private static MineOrderLoadConfirmMessageActivity open(String answer) throws Exception {
        Backend.answer("/hdMaintain/getOrderById", answer);
        // Only the id is set on the row bean, and the screen loads everything else from
        // getOrderById.
        MineOrderListBean.DataBean.ListBean row = new MineOrderListBean.DataBean.ListBean();
        row.setId("11");
        MineOrderLoadConfirmMessageActivity activity = start(MineOrderLoadConfirmMessageActivity.class,
                new Intent().putExtra("orderBean", row));
        assertEquals(JSON.parseObject("{\"userId\":\"1\",\"orderId\":\"11\"}"),
                JSON.parseObject(request("/hdMaintain/getOrderById")));
        return activity;
    }

    private static String text(Activity activity, int id) {
        // Reading from the decor view finds text anywhere in the window.
        return OrderListTest.text(activity.getWindow().getDecorView(), id);
    }

    @Test
    public void unpaidOrderShowsItsDetailAndCancelsItselfAfterTwoHours() throws Exception {
        // The order was created 1.5 s short of two hours ago, so the two-hour countdown runs out
        // about 1.5 s after opening. Sleeping 2.6 s and then running queued work for 200 ms lets
        // the auto-cancel fire.
        long addTime = System.currentTimeMillis() - 2 * 60 * 60 * 1000 + 1500;
        MineOrderLoadConfirmMessageActivity activity = open(order(0, 0, addTime));
        assertEquals("等待买家付款", text(activity, R.id.tev_order_statue_str));
        assertEquals("25元", text(activity, R.id.tev_order_message_pay_ment_money));
        assertEquals("-￥5.0", text(activity, R.id.tev_order_message_yhq_money));
        assertEquals("NO11", text(activity, R.id.tev_mine_order_message_num));
        assertEquals("2024-01-02 10:00", text(activity, R.id.tev_mine_order_message_yuyue_num));
        assertEquals("北京朝阳", text(activity, R.id.tev_order_message_user_address));
        assertEquals("好修车", text(activity, R.id.tev_order_message_user_name));
        assertEquals("王师傅", text(activity, R.id.tev_mine_order_message_user_name));
        RecyclerView goods = activity.findViewById(R.id.view_order_message_list);
        // The answer holds three goods, but only two rows show here.
        assertEquals(2, goods.getAdapter().getItemCount());

        Thread.sleep(2600);
        run(200);
        assertEquals("订单已自动取消!", toast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void payTheOrderFromItsDetail() throws Exception {
        // The payment answer carries an Alipay order string for PayTask, which is set below to
        // answer paid.
        Backend.answer("/hdMaintain/orderOfPay", "{\"code\":0,\"data\":{\"alipay\":\"alipay_sdk=1&biz=order\"}}");
        MineOrderLoadConfirmMessageActivity activity = open(order(0, 0, System.currentTimeMillis()));
        PayTask.setAnswerPaid(true);
        tap(activity, R.id.tev_mine_order_two_pay);
        assertEquals(JSON.parseObject("{\"userId\":\"1\",\"id\":\"11\"}"), JSON.parseObject(request("/hdMaintain/orderOfPay")));
        run(500);
        assertEquals("支付成功", toast());
        // Success toasts, starts the payment-finished screen and closes the detail.
        assertEquals(CarLifeOrderPaymentOverActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void cancelTheOrderFromItsDetail() throws Exception {
        MineOrderLoadConfirmMessageActivity activity = open(order(0, 0, System.currentTimeMillis()));
        tap(activity, R.id.tev_mine_order_two_close);
        // The confirm button is not in the activity's layout, so it is found through inWindows.
        inWindows(R.id.tev_buyer_default_money_yes_btn).performClick();
        assertEquals(JSON.parseObject("{\"userId\":\"1\",\"id\":\"11\"}"), JSON.parseObject(request("/hdMaintain/cancelOrder")));
        assertEquals("成功", toast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void makeUpPaymentQrShopPhoneAndAfterSale() throws Exception {
        MineOrderLoadConfirmMessageActivity activity = open(order(1, 1, System.currentTimeMillis()));
        // With needMakeUp 1, the make-up amount 30 from makeUpCash is shown.
        assertEquals("30", text(activity, R.id.tev_go_bujiao_maney));

        // The first make-up attempt returns an Alipay string while PayTask still answers unpaid,
        // so the screen reports the payment cancelled.
        Backend.answer("/hdMaintain/toMakeUp", "{\"code\":0,\"data\":{\"order\":{\"id\":\"11\"},\"alipay\":\"alipay_sdk=1\"}}");
        tap(activity, R.id.tev_mine_order_go_bujiao);
        assertEquals(JSON.parseObject("{\"userId\":\"1\",\"id\":\"11\"}"), JSON.parseObject(request("/hdMaintain/toMakeUp")));
        run(500);
        assertEquals("支付已取消", toast());

        // In the second attempt, hdbcPay 1 with no Alipay string succeeds at once. The detail is
        // then reloaded, now with needMakeUp 0.
        Backend.reset();
        Backend.answer("/hdMaintain/getOrderById", order(1, 0, System.currentTimeMillis()));
        Backend.answer("/hdMaintain/toMakeUp", "{\"code\":0,\"data\":{\"hdbcPay\":1}}");
        tap(activity, R.id.tev_mine_order_go_bujiao);
        request("/hdMaintain/toMakeUp");
        assertEquals("支付成功", toast());
        request("/hdMaintain/getOrderById");

        tap(activity, R.id.layout_search_qor);
        // The QR popup holds a bitmap image for the order.
        assertTrue(((ImageView) inWindows(R.id.imv_qor_code)).getDrawable() instanceof BitmapDrawable);
        inWindows(R.id.imv_keeper_ok_close).performClick();

        tap(activity, R.id.layout_shop);
        Intent shop = nextStarted();
        assertEquals(CarLifeShopManagerActivity.class.getName(), shop.getComponent().getClassName());
        // The shop link passes shopId 5 as ShopId, and the phone icon opens the dialer with the
        // shop number as a tel: URI.
        assertEquals("5", shop.getStringExtra("ShopId"));
        tap(activity, R.id.imv_call_phone);
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:01088886666", dial.getDataString());

        tap(activity, R.id.tev_orders_change_after);
        Intent after = nextStarted();
        assertEquals(MineOrderChangeAfterActivity.class.getName(), after.getComponent().getClassName());
        MineOrderChangeAfterActivity refund = start(MineOrderChangeAfterActivity.class, after);
        // The after-sale screen shows 20, the orderAmountCash, which is orderMoney 25 less the 5.0
        // coupon. It lists two rows even though all three goods go along in orderList.
        assertEquals("20元", text(refund, R.id.tev_money));
        assertEquals(2, ((RecyclerView) refund.findViewById(R.id.rv_order_shop_list)).getAdapter().getItemCount());
        assertEquals(3, ((List<?>) after.getSerializableExtra("orderList")).size());
    }

    @Test
    public void confirmAServicedOrderThenClose() throws Exception {
        MineOrderLoadConfirmMessageActivity activity = open(order(2, 0, System.currentTimeMillis()));
        assertEquals("服务已完成", text(activity, R.id.tev_order_statue_str));
        // Status 2 shows as serviced, and the confirm tap sends orderconfirm and closes the
        // screen.
        tap(activity, R.id.tev_mine_order_two_over);
        assertEquals(JSON.parseObject("{\"userId\":\"1\",\"id\":\"11\"}"), JSON.parseObject(request("/hdMaintain/orderconfirm")));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void detailErrorToasts() throws Exception {
        // Code 2 on the detail load toasts the server message but leaves the screen open.
        MineOrderLoadConfirmMessageActivity activity = open("{\"code\":2,\"message\":\"订单不存在\"}");
        assertEquals("订单不存在", toast());
        assertFalse(activity.isFinishing());
    }
}
