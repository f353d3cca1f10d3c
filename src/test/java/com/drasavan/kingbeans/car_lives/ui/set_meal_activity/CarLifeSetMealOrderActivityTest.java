/*
 * Covers checkout of a set meal picked on a shop's page: what the order screen shows, what
 * createOrder is sent, and how each kind of reply is handled. checkout() walks from the shop page
 * to the order screen and waits for that screen's three loads: user, address and coupons. The
 * tests then tap pay and read the createOrder body or the toast. PayTask.setAnswerPaid switches
 * the stubbed Alipay result between paid and cancelled, and tearDown sets it back so one test's
 * paid answer does not carry into the next.
 */
package com.drasavan.kingbeans.car_lives.ui.set_meal_activity;

import static com.drasavan.kingbeans.AppRunner.allowAll;
import static com.drasavan.kingbeans.AppRunner.backend;
import static com.drasavan.kingbeans.AppRunner.request;
import static com.drasavan.kingbeans.AppRunner.run;
import static com.drasavan.kingbeans.AppRunner.signIn;
import static com.drasavan.kingbeans.AppRunner.start;
import static com.drasavan.kingbeans.AppRunner.tap;
import static com.drasavan.kingbeans.AppRunner.toast;
import static com.drasavan.kingbeans.car_lives.CarLifeScreens.row;
import static com.drasavan.kingbeans.AppRunner.startedOf;
import static com.drasavan.kingbeans.car_lives.CarLifeScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.car_lives.ui.OrderYhqActivity;
import com.drasavan.kingbeans.car_lives.ui.car_life_shop_activity.CarLifeShopManagerActivity;
import com.drasavan.kingbeans.car_lives.ui.set_meal_activity.car_list_activity.CarLifeAddUserActivity;
import com.drasavan.kingbeans.mine.module.set_meal_order_list.ui.MineOrderLoadConfirmMessageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;

/** Confirming and paying a car-service order chosen on a shop's page. */
@RunWith(RobolectricTestRunner.class)
public class CarLifeSetMealOrderActivityTest {

    /**
     * Set by checkout(); each call replaces it with a new order screen.
     */
    private CarLifeSetMealOrderActivity order;

    @Before
    public void setUp() throws Exception {
        backend();
        allowAll();
        signIn();
    }

    @After
    public void tearDown() {
        // Puts Alipay back to answering cancelled after every test.
        PayTask.setAnswerPaid(false);
    }

    /** Chooses shop 1's first set meal and goes to checkout, as a user does. */
    private void checkout() throws Exception {
        checkout(null);
    }

    /** As checkout(), with the user and wallet that the server answers at checkout, when one is given. */
    private void checkout(String user) throws Exception {
        // The shop page is opened for shop "1", and tapping its first meal's check image selects
        // that meal for checkout.
        CarLifeShopManagerActivity shop = start(CarLifeShopManagerActivity.class, new Intent().putExtra("ShopId", "1"));
        request("/hdMaintain/getShopById");
        row(shop.getWindow().getDecorView(), R.id.rv_set_meal, 0)
                .findViewById(R.id.imv_car_life_shop_set_meal_chacken_img).performClick();
        tap(shop, R.id.tev_go_payment);
        // Clears what the shop page left behind before the optional user answer is set, so the
        // order screen's loads see only that answer.
        Backend.reset();
        if (user != null) {
            Backend.answer("/hdUser/v2/getUserById", user);
        }
        order = start(CarLifeSetMealOrderActivity.class, startedOf(CarLifeSetMealOrderActivity.class));
        // The order screen loads user, addresses and coupons in this order, and each request lets
        // one of them finish.
        request("/hdUser/v2/getUserById");
        request("/hdAddrss/list");
        request("/coupon/getCanUseCoupons");
    }

    private String shown(int id) {
        return text(order.getWindow().getDecorView(), id);
    }

    @Test
    public void anOrderPaidWithCoinsShowsThePaidScreen() throws Exception {
        checkout();
        // The address list asks for the default address with isDefalut "1", as the server names
        // it.
        assertEquals("1", JSON.parseObject(Backend.lastRequest("/hdAddrss/list")).getString("isDefalut"));
        assertEquals("示例汽修店1", shown(R.id.tev_car_life_set_meal_order_address_name));
        assertEquals("示例名称1", shown(R.id.tev_car_life_set_meal_order_user));
        assertEquals("13800000000", shown(R.id.tev_car_life_set_meal_order_phone));
        // The total shows 10.0元, and with no price difference tev_order_chajia stays hidden.
        assertEquals("10.0元", shown(R.id.tev_car_life_set_meal_order_all_money));
        assertFalse(order.findViewById(R.id.tev_order_chajia).isShown());

        tap(order, R.id.tev_order_payment);
        JSONObject sent = JSON.parseObject(request("/hdMaintain/createOrder"));
        // comeFrom "1" and shopId "1" mark an order placed from this shop's page; addressId "1" is
        // the default contact loaded at checkout.
        assertEquals("1", sent.getString("comeFrom"));
        assertEquals("1", sent.getString("packageId"));
        assertEquals("1", sent.getString("shopId"));
        assertEquals("1", sent.getString("addressId"));
        Intent paid = startedOf(CarLifeOrderPaymentOverActivity.class);
        CarLifeOrderPaymentOverActivity over = start(CarLifeOrderPaymentOverActivity.class, paid);
        // The paid screen shows the meal's coin price of 10.
        assertEquals("10", text(over.getWindow().getDecorView(), R.id.tev_order_pay_ment_oil));
    }

    @Test
    public void withoutHdbcTheCoinsPayTheWholeSetMeal() throws Exception {
        // A wallet with bc 10.0 and hdbc 0.0 meets a meal priced 10.
        checkout("{\"code\":0,\"message\":\"成功\",\"data\":{\"user\":{\"id\":1,"
                + "\"userName\":\"13800000000\",\"isReal\":1},\"userWallet\":{\"bc\":10.0,\"hdbc\":0.0}}}");
        tap(order, R.id.tev_order_payment);
        JSONObject sent = JSON.parseObject(request("/hdMaintain/createOrder"));
        // With no hdbc, bc pays the full 10.0 and orderMoney is 0.0, so nothing is left for cash
        // payment.
        assertEquals("0", sent.getString("hdbc"));
        assertEquals("10.0", sent.getString("bc"));
        assertEquals("0.0", sent.getString("orderMoney"));
    }

    @Test
    public void alipayPaidOrCancelledLeadsOnOrToTheOrder() throws Exception {
        // A createOrder reply that carries an alipay string makes the screen start PayTask with
        // it.
        String alipay = "{\"code\":0,\"message\":\"成功\",\"data\":{\"hdbcPay\":0,\"alipay\":\"app_id=1&biz_content=x\","
                + "\"order\":{\"id\":\"7\",\"orderAmountCash\":\"10\"}}}";
        checkout();
        Backend.answer("/hdMaintain/createOrder", alipay);
        tap(order, R.id.tev_order_payment);
        request("/hdMaintain/createOrder");
        // Lets the Alipay result reach the screen before the toast is read.
        run(500);
        // A cancelled payment still leads to the order's detail screen, with a cancellation toast.
        assertEquals(order.getString(R.string.cancellation_of_payment), toast());
        assertNotNull(startedOf(MineOrderLoadConfirmMessageActivity.class));

        PayTask.setAnswerPaid(true);
        // checkout() resets the backend, so the alipay answer has to be set again after it.
        checkout();
        Backend.answer("/hdMaintain/createOrder", alipay);
        tap(order, R.id.tev_order_payment);
        request("/hdMaintain/createOrder");
        run(500);
        assertEquals(order.getString(R.string.pay_success), toast());
        assertNotNull(startedOf(CarLifeOrderPaymentOverActivity.class));
    }

    @Test
    public void withoutAContactTheUserIsAskedToAddOne() throws Exception {
        // With an empty address list the screen has no contact to fill in.
        Backend.answer("/hdAddrss/list", "{\"code\":0,\"message\":\"成功\",\"data\":[]}");
        CarLifeShopManagerActivity shop = start(CarLifeShopManagerActivity.class, new Intent().putExtra("ShopId", "1"));
        request("/hdMaintain/getShopById");
        row(shop.getWindow().getDecorView(), R.id.rv_set_meal, 0)
                .findViewById(R.id.imv_car_life_shop_set_meal_chacken_img).performClick();
        tap(shop, R.id.tev_go_payment);
        order = start(CarLifeSetMealOrderActivity.class, startedOf(CarLifeSetMealOrderActivity.class));
        request("/hdAddrss/list");
        // The screen toasts and opens the add-contact screen by itself right after the load.
        assertEquals(order.getString(R.string.add_user_phone), toast());
        assertNotNull(startedOf(CarLifeAddUserActivity.class));

        // Paying without a contact is stopped before any createOrder call, with its own toast.
        tap(order, R.id.tev_order_payment);
        assertEquals("请添加联系人!", toast());
    }

    @Test
    public void aRefusedOrderShowsTheServersMessageOrTheLogOut() throws Exception {
        checkout();
        // Code 1 is a refusal whose message is shown as a toast.
        Backend.answer("/hdMaintain/createOrder", "{\"code\":1,\"message\":\"套餐已下架\"}");
        tap(order, R.id.tev_order_payment);
        request("/hdMaintain/createOrder");
        assertEquals("套餐已下架", toast());

        Backend.reset();
        // Code -1 brings up a dialog in place of a toast, and no paid screen is started.
        Backend.answer("/hdMaintain/createOrder", "{\"code\":-1,\"message\":\"登录过期\"}");
        tap(order, R.id.tev_order_payment);
        request("/hdMaintain/createOrder");
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(startedOf(CarLifeOrderPaymentOverActivity.class));
    }

    @Test
    public void anOrderReplyThatIsNoOrderShowsTheServerError() throws Exception {
        checkout();
        // A reply that is not JSON shows the service_over_time_two toast, and no order follows.
        Backend.answer("/hdMaintain/createOrder", "<html><body>502 Bad Gateway</body></html>");
        tap(order, R.id.tev_order_payment);
        request("/hdMaintain/createOrder");
        assertEquals(order.getString(R.string.service_over_time_two), toast());
        assertNull(startedOf(CarLifeOrderPaymentOverActivity.class));
    }

    @Test
    public void aChosenCouponIsSentWithTheOrder() throws Exception {
        // A meal with originalPrice 100.0, priceCash "90" and priceOil "0" gives the coupon a cash
        // amount to work on.
        Backend.answer("/hdMaintain/getShopById", "{\"code\":0,\"message\":\"成功\",\"data\":{\"shop\":{\"id\":\"1\",\"status\":1,"
                + "\"fullname\":\"示例汽修店1\",\"operationStation\":\"2\"},\"packageList\":[{\"id\":5,\"name\":\"保养套餐\",\"originalPrice\":100.0,"
                + "\"priceCash\":\"90\",\"priceOil\":\"0\",\"priceStatus\":1,\"stock\":1,\"capacity\":1}]}}");
        checkout();
        assertEquals("2张可用", shown(R.id.tv_use_yhq_num));
        // Before a coupon, the VIP hint and price-difference line show and the order-money line is
        // hidden.
        assertTrue(order.findViewById(R.id.tev_go_vip_shen).isShown());
        assertFalse(order.findViewById(R.id.tev_order_money).isShown());
        assertTrue(order.findViewById(R.id.tev_order_chajia).isShown());
        tap(order, R.id.layout_use_yhq);
        Intent pick = startedOf(OrderYhqActivity.class);
        // The coupon picker gets the meal's originalPrice of 100.0, not its cash price of 90.
        assertEquals(100.0, pick.getDoubleExtra("money", 0), 1e-9);
        OrderYhqActivity coupons = start(OrderYhqActivity.class, pick);
        request("/coupon/getCanUseCoupons");
        assertEquals("示例名称1", text(row(coupons.getWindow().getDecorView(), R.id.rv_yh, 0), R.id.tev_youhuijuan_use_str));
        tap(coupons, R.id.tev_use_yhq);
        shadowOf(order).receiveResult(pick, shadowOf(coupons).getResultCode(), shadowOf(coupons).getResultIntent());
        // The chosen coupon shows as -￥10.0, and the VIP hint disappears once it applies.
        assertEquals("-￥10.0", shown(R.id.tev_set_meal_order_activity_money));
        assertFalse(order.findViewById(R.id.tev_go_vip_shen).isShown());

        tap(order, R.id.tev_order_payment);
        JSONObject sent = JSON.parseObject(request("/hdMaintain/createOrder"));
        // The coupon's id "1" is sent together with package 5.
        assertEquals("1", sent.getString("couponId"));
        assertEquals("5", sent.getString("packageId"));
    }
}
