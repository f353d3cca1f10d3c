/*
 * Tests the in-app web container against the stub backend by calling its JS bridge objects
 * directly, as the page's scripts would. Each test opens the fixed page, then drives one bridge
 * method or WebViewClient callback. It checks the resulting loaded URL, started intent, request
 * body, popup or toast. While the page's own address is started, the data getters and payment
 * work; once another site starts loading, they return empty strings and no payment runs.
 * Payment-order callbacks, ad rewards, the refiners screen, native ads and passport login are
 * covered too.
 */
package com.drasavan.kingbeans.first_page.ui;

import static com.drasavan.kingbeans.AppRunner.allowAll;
import static com.drasavan.kingbeans.AppRunner.app;
import static com.drasavan.kingbeans.AppRunner.backend;
import static com.drasavan.kingbeans.AppRunner.request;
import static com.drasavan.kingbeans.AppRunner.run;
import static com.drasavan.kingbeans.AppRunner.signIn;
import static com.drasavan.kingbeans.AppRunner.start;
import static com.drasavan.kingbeans.AppRunner.toast;
import static com.drasavan.kingbeans.first_page.Screens.latestPopup;
import static com.drasavan.kingbeans.first_page.Screens.text;
import static com.drasavan.kingbeans.first_page.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.PopupWindow;

import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.manager.AESManager;
import com.drasavan.kingbeans.mine.module.vip.ui.VipPaymentActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.lang.reflect.Method;
import java.util.concurrent.Callable;

import backend.Backend;

/** The in-app web container and what its pages ask of the app through the JS bridge. */
@RunWith(RobolectricTestRunner.class)
public class HaveTopbarWebActivityTest {

    /**
     * Every test opens this address, and the bridge checks and the forwarded webUrl extras compare
     * against it.
     */
    private static final String PAGE = "http://web.server.example:2302/hd/dayActive/index.html";

    /**
     * Screen under test, set by open or by the empty-address test.
     */
    private HaveTopbarWebActivity web;

    @Before
    public void setUp() throws Exception {
        backend();
        allowAll();
        signIn();
    }

    private void open() throws Exception {
        web = start(HaveTopbarWebActivity.class, new Intent().putExtra("webUrl", PAGE));
    }

    private WebView page() {
        return web.findViewById(R.id.car_webview);
    }

    /** Calls {@code object.method(args)} of the page's JS bridge, as the page's script does. */
    private Object js(String object, String method, String... args) throws Exception {
        Object bridge = shadowOf(page()).getJavascriptInterface(object);
        // Every parameter is a String, one per argument, so the lookup matches both
        // payMoney(String) and no-argument methods such as jumpAdv(). getMethod finds public
        // methods only, and setAccessible lets the call go through when the bridge's class is not
        // public.
        Class<?>[] types = new Class<?>[args.length];
        java.util.Arrays.fill(types, String.class);
        Method m = bridge.getClass().getMethod(method, types);
        m.setAccessible(true);
        return m.invoke(bridge, (Object[]) args);
    }

    @Test
    public void pageGetsTheUserAndPaysThroughAlipay() throws Exception {
        open();
        // The page loads straight from the webUrl extra. The loading bar stays visible until the
        // chrome client reports 100 percent.
        assertEquals(PAGE, shadowOf(page()).getLastLoadedUrl());
        assertTrue(web.findViewById(R.id.progressLoading).isShown());
        shadowOf(page()).getWebChromeClient().onProgressChanged(page(), 100);
        assertFalse(web.findViewById(R.id.progressLoading).isShown());
        // onGetDataStr returns the user JSON AES-encrypted, so it is decrypted before comparing;
        // aztoken and userPhone return plain values.
        assertEquals("{\"userId\":\"1\"}", AESManager.aesDecrypt((String) js("getData", "onGetDataStr")));
        assertEquals("1", js("getData", "aztoken"));
        assertEquals("13800000000", js("getData", "userPhone"));

        // a link followed to another site: its script gets none of the user's data and can start no payment
        shadowOf(page()).getWebViewClient().onPageStarted(page(), "http://other.example/", null);
        assertEquals("", js("getData", "onGetDataStr"));
        assertEquals("", js("getData", "aztoken"));
        assertEquals("", js("getData", "userPhone"));
        // With another site started, payMoney must not reach the payment, so after 500 ms the last
        // loaded URL is still the page itself.
        js("getData", "payMoney", "app_id=1&biz_content=sample");
        run(500);
        assertEquals(PAGE, shadowOf(page()).getLastLoadedUrl());

        // Starting the page again restores the bridge. The same order now ends with the
        // javascript: callback carrying the result code, polled with until because it arrives
        // after a delay.
        shadowOf(page()).getWebViewClient().onPageStarted(page(), PAGE, null);
        js("getData", "payMoney", "app_id=1&biz_content=sample");
        assertTrue(until(new Callable<Boolean>() {
            public Boolean call() {
                return "javascript:anzhpayailpay(\"6001\")".equals(shadowOf(page()).getLastLoadedUrl());
            }
        }));
        assertEquals("支付已取消", toast());
    }

    @Test
    public void sellerFeeOrderOpensThePaymentScreenAndAPaidOrderCloses() throws Exception {
        open();
        // The order arrives AES-encrypted, as a page would send it. Code 0 with a tradeNo and an
        // amount opens the payment screen for a result, with those values as orderId and
        // paymentMoney.
        js("onReceiveAwards", "onReceive", AESManager.aesEncrypt("{\"code\":0,\"data\":{\"msg\":\"开通卖家\","
                + "\"tradeNo\":\"T1\",\"qrcode\":\"img/sample.png\",\"amount\":99.0}}"));
        ShadowActivity.IntentForResult pay = shadowOf(web).getNextStartedActivityForResult();
        assertEquals(VipPaymentActivity.class.getName(), pay.intent.getComponent().getClassName());
        assertEquals("T1", pay.intent.getStringExtra("orderId"));
        assertEquals(99.0, pay.intent.getDoubleExtra("paymentMoney", 0), 0);

        // Feeding result code 200 back marks the user as a seller member, and the web screen then
        // passes result 561 to its own caller and finishes.
        shadowOf(web).receiveResult(pay.intent, 200, null);
        assertTrue(app().isSellerMember());
        assertEquals(561, shadowOf(web).getResultCode());
        assertTrue(web.isFinishing());
    }

    @Test
    public void paymentOrderErrorsAndOtherAppLinks() throws Exception {
        open();
        // Non-zero codes toast the server's message, and -1 shows the log-out dialog instead.
        js("onReceiveAwards", "onReceive", AESManager.aesEncrypt("{\"code\":1,\"message\":\"订单已过期\"}"));
        assertEquals("订单已过期", toast());
        js("onReceiveAwards", "onReceive", AESManager.aesEncrypt("{\"code\":-1,\"message\":\"登录过期\"}"));
        assertTrue(com.drasavan.kingbeans.first_page.Screens.logOutShown());

        // A weixin: URL is not loaded in the WebView; it is handed to the system as an ACTION_VIEW
        // intent with the same URI.
        shadowOf(page()).getWebViewClient().shouldOverrideUrlLoading(page(), "weixin://wap/pay?prepayid=1");
        Intent wechat = shadowOf(web).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, wechat.getAction());
        assertEquals(Uri.parse("weixin://wap/pay?prepayid=1"), wechat.getData());
    }

    @Test
    public void emptyPageAddressClosesTheScreen() throws Exception {
        // An empty webUrl gives the screen nothing to load, so it finishes during start.
        web = start(HaveTopbarWebActivity.class, new Intent().putExtra("webUrl", ""));
        assertTrue(web.isFinishing());
    }

    @Test
    public void adForADoubledRewardAndThenBackToThePageFromTheMachines() throws Exception {
        open();
        // After 1500 ms, jumpAdv has counted the ad with type 2 and status 1 and shows the
        // doubling popup.
        js("onJump", "jumpAdv");
        run(1500);
        assertEquals("{\"type\":\"2\",\"userId\":\"1\",\"status\":\"1\"}", request("/hdAdvertise/count"));
        PopupWindow twice = latestPopup();
        assertTrue(twice.isShowing());
        assertEquals("点击翻倍", text(twice.getContentView(), R.id.tev_get_prize));

        // reset clears the recorded requests, so the next check sees the count sent by the
        // doubling click and not the first one.
        Backend.reset();
        twice.getContentView().findViewById(R.id.layout_get_prize).performClick();
        run(1500);
        assertEquals("{\"type\":\"2\",\"userId\":\"1\",\"status\":\"1\"}", request("/hdAdvertise/count"));
        assertTrue(!twice.isShowing());

        // A second jumpAdv straight after is refused with a toast giving the seconds to wait; the
        // regex accepts any number.
        js("onJump", "jumpAdv");
        run(100);
        assertTrue(toast(), toast().matches("正在获取视频，请\\d+s后再抽取红包"));

        // jumpOil opens the refiners screen with this page's address and jumpStatue 1, the same
        // extras MiningMachinesActivityTest opens it with.
        js("onJump", "jumpOil");
        Intent machines = shadowOf(web).getNextStartedActivity();
        assertEquals(MiningMachinesActivity.class.getName(), machines.getComponent().getClassName());
        assertEquals(PAGE, machines.getStringExtra("webUrl"));
        assertEquals(1, machines.getIntExtra("jumpStatue", 0));
    }

    @Test
    public void adForAnSmsRewardShowsTheServersMessage() throws Exception {
        // The SMS reward's toast is the server's message, so the answer is replaced to make it
        // recognisable.
        Backend.answer("/hdDayWork/receiveSms", "{\"code\":0,\"message\":\"短信奖励已到账\"}");
        open();
        js("onJump", "jumpSms");
        run(1500);
        assertEquals("{\"userId\":\"1\"}", request("/hdDayWork/receiveSms"));
        assertEquals("短信奖励已到账", toast());

        js("onJump", "showNativeAd");
        run(100);
        assertEquals(com.drasavan.kingbeans.car_lives.ui.ADSuyiNativeAdPopupActivity.class.getName(),
                shadowOf(web).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void passportLogsInWithItsCookieOrRegistersFirst() throws Exception {
        open();
        js("onJump", "jumpPassport");
        // jumpPassport logs in with a userName made of hd and the user's phone. A good login loads
        // the personal-centre page with the session cookie set for that page's address.
        assertTrue(request("/zylmIndexWap/wapLogin.action").contains("userName=hd13800000000"));
        run(300);
        assertEquals("http://www.passport.example/zylmWap/perCenter.jsp", shadowOf(page()).getLastLoadedUrl());
        assertTrue(CookieManager.getInstance().getCookie("http://www.passport.example/zylmWap/perCenter.jsp")
                .contains("JSESSIONID=sample-passport-session"));

        Backend.reset();
        // A login answer of 0 counts as failure, so the screen registers the same username and
        // logs in again. The retry gets 0 too, which gives two logins and the server-error toast.
        Backend.answer("/zylmIndexWap/wapLogin.action", "0");
        open();
        js("onJump", "jumpPassport");
        assertTrue(request("/zylmIndexWap/addRegUser.action").contains("username=hd13800000000"));
        run(500);
        // Counts login requests among everything recorded since the reset.
        int logins = 0;
        for (String[] r : Backend.requests()) {
            logins += "/zylmIndexWap/wapLogin.action".equals(r[0]) ? 1 : 0;
        }
        assertEquals(2, logins);
        assertEquals("服务器异常，请稍后重试", toast());
    }
}
