/*
 * Drives VipShenActivity under Robolectric against the test backend and checks the identity VIP
 * screen's profile, term text, button label and Alipay outcome. Each test starts with a signed-in
 * user whose id 1 appears as userId in every expected request body. open starts the screen with an
 * optional "type" extra and then takes the user lookup and the VIP offer lookup in that order. A
 * test that needs a different reply sets it with Backend.answer before opening the screen.
 * PayTask's paid answer is a static switch that tearDown turns off again.
 */
package com.drasavan.kingbeans.mine.module.shen_vip.ui;

import static com.drasavan.kingbeans.AppRunner.backend;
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
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alipay.sdk.app.PayTask;
import com.drasavan.kingbeans.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/** The identity VIP (MF layout_mine_vip, or for a result from the car-life screens): terms, renewal, Alipay. */
@RunWith(RobolectricTestRunner.class)
public class VipShenTest {

    /**
     * User reply whose vipCardInfo holds one type 2 card, with %d as its term. Each caller passes
     * 1L, and the getMyVipInfo answer then decides whether the button offers renewal or opening.
     */
    private static final String USER_WITH_VIP = "{\"code\":0,\"data\":{\"user\":{\"id\":1,\"userName\":\"13800000000\","
            + "\"nickName\":\"测试用户\"},\"vipCardInfo\":[{\"type\":2,\"term\":%d}]}}";

    @Before
    public void setUp() throws Exception {
        backend();
        signIn();
    }

    @After
    public void tearDown() {
        // The paid flag is static and outlives a test. Without this reset, a test that pays would
        // make the payment in noVipOnOfferIgnoresTheTapAndCancelledPaymentStays succeed, and its
        // cancellation toast would never appear.
        PayTask.setAnswerPaid(false);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * The extra is added only when type is non-null, so passing null covers a start with no extra.
     * Both bodies are parsed before they are compared, so field order is ignored, but the values
     * must match exactly, including ids sent as strings.
     */
    private static VipShenActivity open(String type) throws Exception {
        Intent intent = new Intent();
        if (type != null) {
            intent.putExtra("type", type);
        }
        VipShenActivity activity = start(VipShenActivity.class, intent);
        request("/hdUser/v2/getUserById");
        assertEquals(JSON.parseObject("{\"userId\":\"1\",\"type\":\"2\"}"),
                JSON.parseObject(request("/hdVip/getVipInfo")));
        return activity;
    }

    @Test
    public void buyIdentityVipForTheCarLifeShop() throws Exception {
        // With type "manager", a successful payment finishes the screen and returns result 2002,
        // which the last assertions check.
        VipShenActivity activity = open("manager");
        assertEquals("测试用户", text(activity, R.id.tev_user_name));
        assertEquals("13800000000", text(activity, R.id.tev_user_phone));
        assertNotNull(((ImageView) activity.findViewById(R.id.imv_head_portrait)).getDrawable());
        // The term and price texts are built from the default getVipInfo answer: a 10-month term
        // shown in months, and the price shown with one decimal.
        assertEquals("有效期：10个月", text(activity, R.id.tev_vip_time));
        assertEquals("￥10.0", text(activity, R.id.tev_vip_shen_money));

        // This is set before the tap so that the stubbed PayTask reports the order as paid.
        PayTask.setAnswerPaid(true);
        tap(activity, R.id.tev_vip_shen_payment);
        assertEquals(JSON.parseObject("{\"userId\":\"1\",\"id\":\"1\"}"), JSON.parseObject(request("/hdVip/payVip")));
        // The payment result arrives after the request, so run(500) gives it time before the toast
        // and finish are checked.
        run(500);
        assertEquals("支付成功", toast());
        assertTrue(activity.isFinishing());
        assertEquals(2002, shadowOf(activity).getResultCode());
        assertTrue(shadowOf(activity).getResultIntent().getBooleanExtra("isPayment", false));
    }

    @Test
    public void runningTermOffersRenewal() throws Exception {
        // Both answers must be in place before open, because the screen reads them while it
        // starts.
        Backend.answer("/hdUser/v2/getUserById", String.format(USER_WITH_VIP, 1L));
        Backend.answer("/hdVip/getMyVipInfo", "{\"code\":0,\"data\":{\"type\":2,\"term\":4102444800000}}");
        VipShenActivity activity = open(null);
        // A user who holds a VIP card makes the screen also ask getMyVipInfo, with the same userId
        // and type as the offer lookup.
        assertEquals(JSON.parseObject("{\"userId\":\"1\",\"type\":\"2\"}"),
                JSON.parseObject(request("/hdVip/getMyVipInfo")));
        assertEquals("去续费", text(activity, R.id.tev_vip_shen_payment));
        // Only the prefix is checked; the rest of the text is formatted from the term value.
        assertTrue(text(activity, R.id.tev_vip_time).startsWith("有效期至："));
    }

    @Test
    public void expiredTermOffersOpening() throws Exception {
        Backend.answer("/hdUser/v2/getUserById", String.format(USER_WITH_VIP, 1L));
        VipShenActivity activity = open(null);
        // getMyVipInfo keeps its default answer here, and the button falls back to the opening
        // label.
        request("/hdVip/getMyVipInfo");
        assertEquals("立即开通", text(activity, R.id.tev_vip_shen_payment));
    }

    @Test
    public void noVipOnOfferIgnoresTheTapAndCancelledPaymentStays() throws Exception {
        // A code 2 reply is a failure: its message is toasted, and the tap that follows must not
        // send payVip.
        Backend.answer("/hdVip/getVipInfo", "{\"code\":2,\"message\":\"暂无会员\"}");
        VipShenActivity activity = open(null);
        assertEquals("暂无会员", toast());
        tap(activity, R.id.tev_vip_shen_payment);
        assertNull(Backend.lastRequest("/hdVip/payVip"));

        // The reset drops the code 2 override. PayTask is still unpaid, so this payment is
        // cancelled and the screen stays open.
        Backend.reset();
        activity = open("order");
        tap(activity, R.id.tev_vip_shen_payment);
        request("/hdVip/payVip");
        run(500);
        assertEquals("支付已取消", toast());
        assertFalse(activity.isFinishing());
    }
}
