/*
 * Exercises the order-confirmation screen: points deduction, address choice, pay type and both
 * payment routes. open() starts the screen with a goods bean (id 1, price 10.0) and waits for its
 * getSpellOrder request. The default answer gives an address with freight 3 and a points limit of
 * 10.0. Tests then toggle deductions, change the address or pay type, tap pay and read the
 * setSpellOrder request body. A WeChat result is delivered by building the intent the WeChat SDK
 * sends to WXPayEntryActivity. The Alipay result is chosen with PayTask.setAnswerPaid, which
 * tearDown resets after every test.
 */
package com.drasavan.kingbeans.pingtuan.ui;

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
import static com.drasavan.kingbeans.AppRunner.type;
import static com.drasavan.kingbeans.pingtuan.ui.PinTuanActiviyTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.car_lives.bean.AddUserAddressBean;
import com.drasavan.kingbeans.car_lives.ui.set_meal_activity.SetMealMineAddressListActivity;
import com.drasavan.kingbeans.common.Constants;
import com.drasavan.kingbeans.pingtuan.bean.ShopGoodsMessageBean;
import com.drasavan.kingbeans.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/** J3: confirm the group-buy order, deduct points, pay (PintuanSetOrderActivity, opened from J2 with goodsBean). */
@RunWith(RobolectricTestRunner.class)
public class PintuanSetOrderActivityTest {

    @Before
    public void setUp() throws Exception {
        backend();
        allowAll();
        signIn();
    }

    @After
    public void tearDown() {
        // setAnswerPaid is static state, so without this reset the paid answer set in the Alipay
        // test would carry into every later test.
        PayTask.setAnswerPaid(false);
    }

    /** The goods J2 passes on: 示例商品1 at 10.0, no spec. */
    private static PintuanSetOrderActivity open() throws Exception {
        // Only goodsId, name and marketPrice are set; goodsId is what getSpellOrder sends, and
        // marketPrice 10.0 is the base of every total checked below.
        ShopGoodsMessageBean.DataBean.GoodsBean goods = new ShopGoodsMessageBean.DataBean.GoodsBean();
        goods.setGoodsId("1");
        goods.setGoodsName("示例商品1");
        goods.setMarketPrice(10.0);
        PintuanSetOrderActivity activity = start(PintuanSetOrderActivity.class, new Intent().putExtra("goodsBean", goods));
        // Reading the getSpellOrder request ties each test to the screen having sent it; the body
        // is dropped here, and the first test reads it again with Backend.lastRequest.
        request("/spellRedGroup/getSpellOrder");
        return activity;
    }

    private static String text(Activity activity, int id) {
        return PinTuanActiviyTest.text(activity.getWindow().getDecorView(), id);
    }

    @Test
    public void ordersWithDefaultAddressAndHdbcThenPaysByWeChat() throws Exception {
        PintuanSetOrderActivity activity = open();
        assertEquals("1", JSON.parseObject(Backend.lastRequest("/spellRedGroup/getSpellOrder")).getString("goodsId"));
        assertEquals("北京市朝阳区示例路1号", text(activity, R.id.tev_pintuan_address));
        assertTrue(activity.findViewById(R.id.tev_pintuan_address).isShown());
        assertFalse(activity.findViewById(R.id.tev_pintuan_add_address).isShown());
        // 北京 costs 3 to ship; 10 + 3 is due until points are used.
        assertEquals("￥3", text(activity, R.id.tv_express_style));
        assertEquals("13.0", text(activity, R.id.tev_order_money));
        assertEquals("还差￥490.0", text(activity, R.id.tev_pintuan_cha_money));
        assertEquals("(最多可用10.0HDBC)", text(activity, R.id.tev_pintuan_max_hdbc));

        // With the points switch on, the full allowed 10.0 is deducted: 13.0 − 10.0 = 3.0, leaving
        // only the freight.
        tap(activity, R.id.imv_is_change_hdbc);
        assertEquals("3.0", text(activity, R.id.tev_order_money));
        type(activity, R.id.et_beizhu, "周末送");

        tap(activity, R.id.tev_order_payment);
        // isHdbc carries the deducted amount 10.0, the unused integral and bc deductions go as 0,
        // and isWX 1 is sent because WeChat is the pay type when none is picked.
        JSONObject order = JSON.parseObject(request("/spellRedGroup/setSpellOrder"));
        assertEquals("1", order.getString("addressId"));
        assertEquals("10.0", order.getString("isHdbc"));
        assertEquals("0", order.getString("isIntegral"));
        assertEquals("0", order.getString("isBc"));
        assertEquals("周末送", order.getString("userNote"));
        assertEquals("1", order.getString("isWX"));
        // The stand-in answers with WeChat pay data: the amount is kept for WeChat's answer.
        assertEquals("3.0", Constants.PINTUAN_ORDER_VALUE);

        // WeChat answers "paid" to the app's WXPayEntryActivity: the group-buy payment-over screen opens.
        start(WXPayEntryActivity.class, fromWeChat(BaseResp.ErrCode.ERR_OK));
        // The pay entry forwards to the payment-over screen; the test starts it from the captured
        // intent and it shows 3.0, the amount left after the points deduction.
        Intent over = nextStarted();
        assertEquals(PintuanPaymentOverActivity.class.getName(), over.getComponent().getClassName());
        PintuanPaymentOverActivity done = start(PintuanPaymentOverActivity.class, over);
        assertEquals("3.0", text(done, R.id.tev_order_pay_ment_oil));
        // From the payment-over screen, the search-order button leads to the group-buy record
        // list.
        tap(done, R.id.tev_search_order);
        assertEquals(PintuanJiluActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /** The intent WeChat opens the app's pay entry with after a PayReq with extData PINTUAN_ORDER. */
    private static Intent fromWeChat(int errCode) {
        // Builds the answer the way the WeChat SDK delivers it: PayResp is written into a bundle
        // and sent with MMessageActV2.send, whose launch is captured rather than run.
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        resp.extData = Constants.PINTUAN_ORDER;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app().getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.bundle = bundle;
        args.content = "weixin://sendresp";
        MMessageActV2.send(app(), args);
        Intent intent = nextStarted();
        // The token extra is set on the captured intent itself, after send, so it reaches
        // WXPayEntryActivity together with the response bundle.
        intent.putExtra("wx_token_key", "com.tencent.mm.openapi.token");
        return intent;
    }

    @Test
    public void weChatCancelOnlySaysSo() throws Exception {
        // No order screen is needed here: a cancelled response only toasts, starts nothing and
        // finishes the entry activity.
        Activity entry = start(WXPayEntryActivity.class, fromWeChat(BaseResp.ErrCode.ERR_USER_CANCEL));
        assertEquals("支付已取消", toast());
        assertNull(nextStarted());
        assertTrue(entry.isFinishing());
    }

    /** An order the server wants paid through Alipay: the order string is in message. */
    private static final String ALIPAY = "{\"code\":0,\"message\":\"alipay_sdk=alipay-sdk-java&biz_content=x\"}";

    @Test
    public void alipayPaidOpensPaymentOverAndUnpaidSaysCancelled() throws Exception {
        Backend.answer("/spellRedGroup/setSpellOrder", ALIPAY);
        PintuanSetOrderActivity activity = open();
        // The pay-type row opens a popup; picking its Alipay item changes the label and makes the
        // next order go out with isWX 0.
        tap(activity, R.id.layout_pay_type);
        PinTuanMesaageActivityTest.popupView().findViewById(R.id.layout_pintuan_alipay_type).performClick();
        assertEquals("支付宝", text(activity, R.id.tev_order_pay_type));

        tap(activity, R.id.tev_order_payment);
        assertEquals("0", JSON.parseObject(request("/spellRedGroup/setSpellOrder")).getString("isWX"));
        // run(300) lets pending work after the order request settle before the toast is read.
        run(300);
        // The Alipay stand-in answers unpaid (6001).
        assertEquals("支付已取消", toast());
        assertNull(nextStarted());

        // Second round: the payment now answers paid, and Backend.reset drops the earlier answer
        // and requests, so ALIPAY is set again and the request read next belongs to the new order.
        PayTask.setAnswerPaid(true);
        Backend.reset();
        Backend.answer("/spellRedGroup/setSpellOrder", ALIPAY);
        tap(activity, R.id.tev_order_payment);
        request("/spellRedGroup/setSpellOrder");
        run(300);
        assertEquals("支付成功", toast());
        Intent over = nextStarted();
        assertEquals(PintuanPaymentOverActivity.class.getName(), over.getComponent().getClassName());
        // No points were used in this test, so the money passed on is the full 10 + 3 = 13.0.
        assertEquals("13.0", over.getStringExtra("money"));
    }

    @Test
    public void anotherAddressSetsItsFreight() throws Exception {
        PintuanSetOrderActivity activity = open();
        // The address row opens the address list with type 1; the list answers with result code
        // 12001 and the chosen address in changeData.
        tap(activity, R.id.layout_pintuan_address_str);
        Intent pick = nextStarted();
        assertEquals(SetMealMineAddressListActivity.class.getName(), pick.getComponent().getClassName());
        assertEquals("1", pick.getStringExtra("type"));

        AddUserAddressBean.DataBean address = new AddUserAddressBean.DataBean();
        address.setId("9");
        address.setName("李四");
        address.setReceiveAddress("新疆乌鲁木齐市示例路9号");
        shadowOf(activity).receiveResult(pick, 12001, new Intent().putExtra("changeDate", address));
        // This address's freight is 18, so the total becomes 10 + 18 = 28.0, and the order then
        // carries its id 9.
        assertEquals("￥18", text(activity, R.id.tv_express_style));
        assertEquals("28.0", text(activity, R.id.tev_order_money));
        tap(activity, R.id.tev_order_payment);
        assertEquals("9", JSON.parseObject(request("/spellRedGroup/setSpellOrder")).getString("addressId"));
    }

    @Test
    public void noAddressIsRefused() throws Exception {
        // With an empty address array and an empty wallet, the add-address prompt replaces the
        // address text, and paying is refused on the screen before any setSpellOrder is sent.
        Backend.answer("/spellRedGroup/getSpellOrder", "{\"code\":0,\"message\":\"成功\",\"data\":{\"wallet\":{\"integral\":0,\"hdbc\":0,\"bc\":0},\"spellTotal\":0,\"address\":[]}}");
        PintuanSetOrderActivity activity = open();
        assertTrue(activity.findViewById(R.id.tev_pintuan_add_address).isShown());
        assertFalse(activity.findViewById(R.id.tev_pintuan_address).isShown());
        tap(activity, R.id.tev_order_payment);
        assertEquals("请填写地址！", toast());
        run(300);
        assertNull(Backend.lastRequest("/spellRedGroup/setSpellOrder"));
    }

    @Test
    public void deductionAboveTheWalletIsCutBackAndDecimalsToTwo() throws Exception {
        PintuanSetOrderActivity activity = open();
        // The points switch enables the amount field; 25 is above the 10.0 limit, so the field is
        // reset to 10.0 with a warning, and 1.234 is cut to 1.23, giving 13.0 − 1.23 = 11.77.
        tap(activity, R.id.imv_is_change_jifen);
        type(activity, R.id.et_pintuan_jifen, "25");
        assertEquals("超出可用范围！", toast());
        assertEquals("10.0", text(activity, R.id.et_pintuan_jifen));
        type(activity, R.id.et_pintuan_jifen, "1.234");
        assertEquals("1.23", text(activity, R.id.et_pintuan_jifen));
        assertEquals("11.77", text(activity, R.id.tev_order_money));
    }

    @Test
    public void orderRefusedByTheServerShowsItsMessage() throws Exception {
        // For a code-2 refusal the server's message is shown as a toast and no payment screen
        // starts.
        Backend.answer("/spellRedGroup/setSpellOrder", "{\"code\":2,\"message\":\"商品已售罄\"}");
        PintuanSetOrderActivity activity = open();
        tap(activity, R.id.tev_order_payment);
        request("/spellRedGroup/setSpellOrder");
        assertEquals("商品已售罄", toast());
        assertNull(nextStarted());
    }
}
