/*
 * Checks the prizes web screen with the same setup as the lottery screen and reuses js from
 * LuckDrawActivityTest to call its bridges. One test follows a successful award into the VIP
 * payment screen and back, including the result this screen then sets. The other follows a refused
 * award and then the back bridge.
 */
package com.drasavan.kingbeans.car_lives.ui;

import static com.drasavan.kingbeans.AppRunner.backend;
import static com.drasavan.kingbeans.AppRunner.signIn;
import static com.drasavan.kingbeans.AppRunner.start;
import static com.drasavan.kingbeans.AppRunner.toast;
import static com.drasavan.kingbeans.AppRunner.startedOf;
import static com.drasavan.kingbeans.car_lives.ui.LuckDrawActivityTest.js;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.manager.AESManager;
import com.drasavan.kingbeans.mine.module.vip.ui.VipPaymentActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** My prizes web page, as the prize prompt opens it, and its award bridge. */
@RunWith(RobolectricTestRunner.class)
public class MinePrizesActivityTest {

    /**
     * The screen is expected to load this address and to give user data only to scripts from it.
     */
    private static final String PAGE = "http://prizes.example:2302/activeView/winre/index.html";
    private MinePrizesActivity prizes;
    private WebView web;

    @Before
    public void setUp() throws Exception {
        backend();
        signIn();
        prizes = start(MinePrizesActivity.class, new Intent().putExtra("webUrl", PAGE));
        web = prizes.findViewById(R.id.car_webview);
        shadowOf(web).getWebViewClient().onPageStarted(web, PAGE, null);
    }

    @Test
    public void aPaidAwardIsReportedBack() throws Exception {
        assertEquals(PAGE, shadowOf(web).getLastLoadedUrl());
        assertEquals("{\"userId\":\"1\"}", AESManager.aesDecrypt((String) js(web, "getData", "onGetDataStr")));
        // Once another site is the started page, onGetDataStr answers empty, yet onReceive is
        // still handled below.
        shadowOf(web).getWebViewClient().onPageStarted(web, "http://other.example/", null);
        assertEquals("", js(web, "getData", "onGetDataStr"));
        js(web, "onReceiveAwards", "onReceive", AESManager.aesEncrypt("{\"code\":0,\"data\":{\"msg\":\"领取奖品\","
                + "\"tradeNo\":\"T3\",\"qrcode\":\"img/sample.png\",\"amount\":1.0}}"));
        Intent pay = startedOf(VipPaymentActivity.class);
        assertEquals("T3", pay.getStringExtra("orderId"));
        // Feeding result code 200 from the payment screen makes this screen set its own result to
        // 561.
        shadowOf(prizes).receiveResult(pay, 200, new Intent());
        assertEquals(561, shadowOf(prizes).getResultCode());
    }

    @Test
    public void aRefusedAwardShowsItsMessageAndBackLeaves() throws Exception {
        // Any code other than 0 toasts the message field, here code 2.
        js(web, "onReceiveAwards", "onReceive", AESManager.aesEncrypt("{\"code\":2,\"message\":\"活动已结束\"}"));
        assertEquals("活动已结束", toast());
        // The back bridge finishes the prizes screen.
        js(web, "onBackClinck", "onBack");
        assertTrue(prizes.isFinishing());
    }
}
