/*
 * Drives the lottery web screen under Robolectric the way its page script would. setUp signs in
 * against the test backend, starts the activity with the page address as the webUrl extra, and
 * reports that address as the started page. Each test then calls the bridge objects by name
 * through js and checks backend requests, toasts, started intents and the WebView's last loaded
 * URL. Whether user data and payments are granted depends on the URL last passed to onPageStarted,
 * so one test switches it to another site and back. tearDown clears the paid answer that one test
 * turns on.
 */
package com.drasavan.kingbeans.car_lives.ui;

import static com.drasavan.kingbeans.AppRunner.backend;
import static com.drasavan.kingbeans.AppRunner.request;
import static com.drasavan.kingbeans.AppRunner.run;
import static com.drasavan.kingbeans.AppRunner.signIn;
import static com.drasavan.kingbeans.AppRunner.start;
import static com.drasavan.kingbeans.AppRunner.toast;
import static com.drasavan.kingbeans.AppRunner.startedOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.CookieManager;
import android.webkit.WebView;

import com.alipay.sdk.app.PayTask;
import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.manager.AESManager;
import com.drasavan.kingbeans.mine.module.vip.ui.VipPaymentActivity;
import com.drasavan.kingbeans.mine.ui.InviteFriendsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;

import backend.Backend;

/** The activity / lottery web page and what its script asks of the app through the bridges. */
@RunWith(RobolectricTestRunner.class)
public class LuckDrawActivityTest {

    /**
     * The page address handed in as webUrl. The tests expect the screen to load it, to let scripts
     * from it read user data and pay, and to pass it on in the invite jump.
     */
    private static final String PAGE = "http://activity.example:2302/activeView/index.html";
    private LuckDrawActivity page;
    private WebView web;

    @Before
    public void setUp() throws Exception {
        backend();
        signIn();
        page = start(LuckDrawActivity.class, new Intent().putExtra("webUrl", PAGE));
        web = page.findViewById(R.id.car_webview);
        // Robolectric does not run page loads, so the WebViewClient is told by hand that this page
        // has started. The bridges judge the calling page by this URL.
        shadowOf(web).getWebViewClient().onPageStarted(web, PAGE, null);
    }

    @After
    public void tearDown() {
        // The paid answer is set through a static call in one test and cleared here, so other
        // tests see the unpaid answer.
        PayTask.setAnswerPaid(false);
    }

    /** Calls {@code method} of the object the page sees as {@code bridge}, as the page's script does. */
    static Object js(WebView web, String bridge, String method, Object... args) throws Exception {
        // Looks up the object registered under the bridge name. If nothing is registered under
        // that name, object is null and getClass below throws NullPointerException.
        Object object = shadowOf(web).getJavascriptInterface(bridge);
        for (Method m : object.getClass().getMethods()) {
            // Matches on name and argument count only, so the first public method of that name and
            // arity is the one called.
            if (m.getName().equals(method) && m.getParameterTypes().length == args.length) {
                // Lets invoke succeed even when the bridge's class itself is not public.
                m.setAccessible(true);
                return m.invoke(object, args);
            }
        }
        // Reached when no method matches both name and count, so a renamed bridge method fails the
        // test.
        throw new NoSuchMethodException(bridge + "." + method);
    }

    @Test
    public void thePageGetsTheUserAndAWatchedVideoIsCounted() throws Exception {
        assertEquals(PAGE, shadowOf(web).getLastLoadedUrl());
        // onGetDataStr returns AES-encrypted JSON. Decrypting it with AESManager gives the
        // signed-in user's id.
        assertEquals("{\"userId\":\"1\"}", AESManager.aesDecrypt((String) js(web, "getData", "onGetDataStr")));
        assertEquals("13800000000", js(web, "getData", "userPhone"));

        js(web, "onJump", "jumpAdv");
        // Lets 1500 ms of scheduled work run, so the delayed reward step sends its count request
        // before it is read.
        run(1500);
        assertEquals("已领取成功！", toast());
        // A watched video is reported as type 2 with status 1 for user 1.
        assertEquals("{\"type\":\"2\",\"userId\":\"1\",\"status\":\"1\"}", request("/hdAdvertise/count"));
    }

    @Test
    public void theInviteJumpAfterAWatchedVideoCarriesThePage() throws Exception {
        js(web, "onJump", "jumpAdv");
        run(1500);
        request("/hdAdvertise/count");
        js(web, "onJump", "jumpInvite");
        // The invite screen receives this screen's own page as its webUrl.
        assertEquals(PAGE, startedOf(InviteFriendsActivity.class).getStringExtra("webUrl"));
    }

    @Test
    public void aPaymentFromThePageIsAnsweredToIt() throws Exception {
        PayTask.setAnswerPaid(true);
        // a page of another site can start no payment and read no user data
        shadowOf(web).getWebViewClient().onPageStarted(web, "http://other.example/", null);
        // From a foreign page, both data getters answer an empty string.
        assertEquals("", js(web, "getData", "onGetDataStr"));
        assertEquals("", js(web, "getData", "userPhone"));
        js(web, "getData", "payMoney", "app_id=1&biz_content=x");
        run(500);
        // The last loaded URL is still the page, so no payment result was sent back to the foreign
        // page.
        assertEquals(PAGE, shadowOf(web).getLastLoadedUrl());

        shadowOf(web).getWebViewClient().onPageStarted(web, PAGE, null);
        js(web, "getData", "payMoney", "app_id=1&biz_content=x");
        run(500);
        assertEquals(page.getString(R.string.pay_success), toast());
        // With PayTask answering paid, result code 9000 is handed to the page by loading a
        // javascript: URL that calls its callback.
        assertEquals("javascript:anzhpayailpay(\"9000\")", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void anAwardOpensThePaymentScreenAndAnErrorShowsItsMessage() throws Exception {
        // onReceive takes AES-encrypted JSON. Code 0 with a trade number and amount starts the VIP
        // payment screen.
        js(web, "onReceiveAwards", "onReceive", AESManager.aesEncrypt("{\"code\":0,\"data\":{\"msg\":\"开通会员\","
                + "\"tradeNo\":\"T1\",\"qrcode\":\"img/sample.png\",\"amount\":9.9}}"));
        Intent pay = startedOf(VipPaymentActivity.class);
        assertEquals("T1", pay.getStringExtra("orderId"));
        // The amount arrives as a double extra, so it is compared with a tolerance.
        assertEquals(9.9, pay.getDoubleExtra("paymentMoney", 0), 1e-9);

        // A nonzero code shows the message field as a toast.
        js(web, "onReceiveAwards", "onReceive", AESManager.aesEncrypt("{\"code\":1,\"message\":\"奖品已领完\"}"));
        assertEquals("奖品已领完", toast());
    }

    @Test
    public void thePassportSignsUpTheUserItThenSignsIn() throws Exception {
        // Answering the login with 0 makes the sign-in fail, which leads to the sign-up request
        // checked below.
        Backend.answer("/zylmIndexWap/wapLogin.action", "0");
        js(web, "onJump", "jumpPassport");
        String login = request("/zylmIndexWap/wapLogin.action");
        // The passport account name is the user's phone with an hd prefix.
        assertTrue(login, login.contains("userName=hd13800000000"));
        String signUp = request("/zylmIndexWap/addRegUser.action");
        assertTrue(signUp, signUp.contains("username=hd13800000000"));
    }

    @Test
    public void theSignedInPassportPageOpensWithItsSession() throws Exception {
        js(web, "onJump", "jumpPassport");
        request("/zylmIndexWap/wapLogin.action");
        // With the default login reply, the sign-in succeeds and the web view moves to the
        // passport personal-centre page.
        assertEquals("http://www.youion.cn/zylmWap/perCenter.jsp", shadowOf(web).getLastLoadedUrl());
        // The login session cookie is stored in CookieManager for that page.
        assertTrue(CookieManager.getInstance().getCookie("http://www.youion.cn/zylmWap/perCenter.jsp").contains("JSESSIONID"));
        // the screen's own page stays the one the next screens come back to
        js(web, "onJump", "jumpInvite");
        assertEquals(PAGE, startedOf(InviteFriendsActivity.class).getStringExtra("webUrl"));
    }

    @Test
    public void theLoadingSpinnerGoesOnceThePageHasLoaded() throws Exception {
        // The spinner stays visible until the WebChromeClient reports progress 100.
        assertTrue(page.findViewById(R.id.progressLoading).isShown());
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
        assertFalse(page.findViewById(R.id.progressLoading).isShown());
    }

    @Test
    public void theBackBridgeLeavesThePage() throws Exception {
        js(web, "onBackClinck", "onBack");
        // The onBack bridge finishes the activity.
        assertTrue(page.isFinishing());
    }
}
