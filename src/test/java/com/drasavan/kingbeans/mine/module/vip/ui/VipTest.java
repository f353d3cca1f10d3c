/*
 * Drives the VIP screens under Robolectric. They are the card purchase screen, opened the way the
 * mine page opens it, the QR payment screen that polls the order state, and the purchase records
 * list. Requests are awaited through count and nextRequest, which compare the number of recorded
 * requests for a path before and after an action. A screen opened twice in one test therefore
 * waits for its own request. The payment outcome comes from PayTask's paid flag, which some tests
 * set and tearDown resets.
 */
package com.drasavan.kingbeans.mine.module.vip.ui;

import static com.drasavan.kingbeans.AppRunner.app;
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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alipay.sdk.app.PayTask;
import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.mine.bean.UserInfoBean;
import com.drasavan.kingbeans.login.bean.UserWalletBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/** The VIP card (MF layout_mine_vip_card), paying by QR after a web page's jumpPay, and the purchase records. */
@RunWith(RobolectricTestRunner.class)
public class VipTest {

    @Before
    public void setUp() throws Exception {
        backend();
        signIn();
    }

    @After
    public void tearDown() {
        // With the flag back at false, tests that do not set it see the payment cancelled, as
        // hdbcPaysPartAndAlipayCancelKeepsTheScreen expects.
        PayTask.setAnswerPaid(false);
    }

    private static void sent(String expected, String request) {
        // Compares parsed JSON objects, so key order and whitespace in the request body don't
        // matter.
        assertEquals(JSON.parseObject(expected), JSON.parseObject(request));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static int count(String path) {
        int n = 0;
        // Each recorded request is a string array whose first element is the path.
        for (String[] r : Backend.requests()) {
            if (r[0].equals(path)) {
                n++;
            }
        }
        return n;
    }

    /** Waits for the request to {@code path} after the {@code before} ones made earlier, lets the answer land. */
    private static String nextRequest(String path, int before) throws InterruptedException {
        // Polls in 50 ms steps, at most 100 times or about five seconds, until one more request to
        // path than before has been recorded. It then waits 500 ms more so the answer is handled,
        // and returns null if no request to path was ever recorded.
        for (int i = 0; i < 100 && count(path) <= before; i++) {
            run(50);
        }
        run(500);
        return Backend.lastRequest(path);
    }

    /** Opens the VIP card screen as MF layout_mine_vip_card does. */
    private static OpenVIPActivity openVip() throws Exception {
        // Taking the count before starting means a card-list request from an earlier open in the
        // same test cannot satisfy the wait.
        int before = count("/hdOil/getVIpCardList");
        Intent intent = new Intent();
        android.os.Bundle bundle = new android.os.Bundle();
        // These are the two extras the mine page's VIP card passes: not returning to the deals
        // fragment, and style 2.
        bundle.putBoolean("isBackHighPriceDealsFragment", false);
        intent.putExtras(bundle);
        intent.putExtra("style", 2);
        OpenVIPActivity activity = start(OpenVIPActivity.class, intent);
        nextRequest("/hdOil/getVIpCardList", before);
        return activity;
    }

    @Test
    public void buyVipCardWithAlipay() throws Exception {
        OpenVIPActivity activity = openVip();
        // These values come from the unscripted card-list answer and the signed-in user.
        assertEquals("补签卡1张", text(activity, R.id.tev_buqian_num));
        assertEquals("拉新券1张", text(activity, R.id.tev_laxin_num));
        assertEquals("10.0", text(activity, R.id.tev_open_vip_price_num));
        assertEquals("测试用户", text(activity, R.id.tev_user_name));
        assertNotNull(((ImageView) activity.findViewById(R.id.imv_head_portrait)).getDrawable());

        // The pay answer carries an Alipay order string; with the paid flag set, the screen toasts
        // success and finishes.
        Backend.answer("/hdOil/payUserVIp", "{\"code\":0,\"data\":{\"alipay\":\"alipay_sdk=1&biz=vip\"}}");
        PayTask.setAnswerPaid(true);
        tap(activity, R.id.tev_open_vip_btn);
        sent("{\"userId\":\"1\"}", request("/hdOil/payUserVIp"));
        run(500);
        assertEquals("支付成功", toast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void hdbcPaysPartAndAlipayCancelKeepsTheScreen() throws Exception {
        UserInfoBean.DataBean data = app().getUserInfoJson();
        UserWalletBean wallet = new UserWalletBean();
        // The wallet is set before opening, so the screen reads 4.0 of hdbc from the stored user.
        wallet.setHdbc(4.0);
        data.setUserWallet(wallet);
        app().setUserInfoJson(data);
        OpenVIPActivity activity = openVip();
        tap(activity, R.id.imv_is_change_hdbc);
        // Toggling hdbc deducts the balance from the price: 10.0 minus 4.0 gives 6.0.
        assertEquals("6.0", text(activity, R.id.tev_open_vip_price_num));

        Backend.answer("/hdOil/payUserVIp", "{\"code\":0,\"data\":{\"alipay\":\"alipay_sdk=1&biz=vip\"}}");
        tap(activity, R.id.tev_open_vip_btn);
        // The deducted hdbc is sent as the string 4.0 alongside the user id.
        sent("{\"userId\":\"1\",\"hdbc\":\"4.0\"}", request("/hdOil/payUserVIp"));
        run(500);
        assertEquals("支付已取消", toast());
        assertFalse(activity.isFinishing());
    }

    /**
     * With no scripted pay answer and no paid flag, the screen still toasts success and finishes.
     */
    @Test
    public void alreadyPaidAnswerClosesAndInviteShopNeedsRealName() throws Exception {
        OpenVIPActivity activity = openVip();
        tap(activity, R.id.tev_open_vip_btn);
        request("/hdOil/payUserVIp");
        assertEquals("支付成功", toast());
        assertTrue(activity.isFinishing());

        // A real-name type of 0 makes the invite-shop entry refuse with a toast.
        app().setRealNameAuthenticationType(0);
        activity = openVip();
        tap(activity, R.id.layout_invite_shop);
        assertEquals("请先进行实名认证", toast());
    }

    @Test
    public void vipCardErrorsToastOrLogOut() throws Exception {
        Backend.answer("/hdOil/getVIpCardList", "{\"code\":2,\"message\":\"暂未开放\"}");
        openVip();
        assertEquals("暂未开放", toast());
        // Code -1 with an empty message shows a dialog.
        Backend.answer("/hdOil/getVIpCardList", "{\"code\":-1,\"message\":\"\"}");
        openVip();
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void qrPaymentPollsUntilPaid() throws Exception {
        // Code 1 keeps the payment pending, so the screen keeps polling.
        Backend.answer("/tran/getPayOrderState", "{\"code\":1,\"message\":\"支付中\"}");
        Intent intent = new Intent().putExtra("orderId", "88").putExtra("msg", "VIP 30天")
                .putExtra("paymentImg", "https://qr.example/88").putExtra("paymentMoney", 9.9);
        VipPaymentActivity activity = start(VipPaymentActivity.class, intent);
        // The first poll goes out on start, with the order id from the extras.
        sent("{\"userId\":\"1\",\"orderId\":\"88\"}", request("/tran/getPayOrderState"));
        assertEquals("9.9", text(activity, R.id.tev_vip_payment_money));
        assertEquals("VIP 30天", text(activity, R.id.tev_vip_card_day_num));
        run(2100);
        // After 2100 ms exactly one more poll has gone out beyond the first, and the screen stays
        // open while the payment is pending.
        assertEquals(2, count("/tran/getPayOrderState"));
        assertFalse(activity.isFinishing());

        Backend.answer("/tran/getPayOrderState", "{\"code\":0,\"message\":\"成功\"}");
        run(2100);
        request("/tran/getPayOrderState");
        assertTrue(activity.isFinishing());
        // Code 0 finishes the screen with result code 200.
        assertEquals(200, shadowOf(activity).getResultCode());
    }

    @Test
    public void qrPaymentFailureToasts() throws Exception {
        // Code 2 toasts its message, and the screen stays open.
        Backend.answer("/tran/getPayOrderState", "{\"code\":2,\"message\":\"支付失败\"}");
        VipPaymentActivity activity = start(VipPaymentActivity.class, new Intent().putExtra("orderId", "88"));
        request("/tran/getPayOrderState");
        assertEquals("支付失败", toast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void purchaseRecordsFromTheVipCardScreen() throws Exception {
        OpenVIPActivity vip = openVip();
        View records = vip.findViewById(R.id.tev_vip_record);
        records.performClick();
        Intent next = nextStarted();
        assertEquals(VipConsumptionRecordActivity.class.getName(), next.getComponent().getClassName());
        // The records screen receives the same style 2 the card screen was opened with.
        assertEquals(2, next.getIntExtra("style", 0));

        VipConsumptionRecordActivity activity = start(VipConsumptionRecordActivity.class, next);
        // Style 2 becomes type 2, and the first page of 10 is requested with isOver 0.
        sent("{\"userId\":\"1\",\"currentPage\":\"1\",\"showCount\":\"10\",\"type\":\"2\",\"isOver\":\"0\"}",
                request("/hdTran/getVipOrderBillList"));
        assertEquals("卖家会员消费记录", text(activity, R.id.tev_consumption_resort));
        RecyclerView list = activity.findViewById(R.id.consumption_recycler_view);
        // Waits up to 40 steps of 100 ms for the list to fill, then lays it out so its rows exist
        // as children.
        for (int i = 0; i < 40 && list.getAdapter().getItemCount() == 0; i++) {
            run(100);
        }
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(((TextView) list.getChildAt(0).findViewById(R.id.tev_vip_day)).getText().toString()
                .contains("示例名称1"));

        run(1200); // the first load's refresh ends a second after its answer
        // Resetting means the request read next is the one the tab sends; the over-time tab asks
        // with isOver 2.
        Backend.reset();
        tap(activity, R.id.layout_consumption_over_time);
        assertEquals("2", JSON.parseObject(request("/hdTran/getVipOrderBillList")).getString("isOver"));
    }
}
