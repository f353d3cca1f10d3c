/*
 * Covers the mall web screen with the lottery tests' pattern: sign in, start with a webUrl, mark
 * that URL as the started page, then call bridges through LuckDrawActivityTest.js. Tests check
 * user data and the video count for the mall's own page, empty answers for another site, the award
 * hand-off with its activity result, and the passport flow followed by the oil jump.
 * Backend.answer changes a route's reply, and Backend.reset, as used here, brings the default
 * reply back.
 */
package com.drasavan.kingbeans.car_lives.ui;

import static com.drasavan.kingbeans.AppRunner.backend;
import static com.drasavan.kingbeans.AppRunner.request;
import static com.drasavan.kingbeans.AppRunner.run;
import static com.drasavan.kingbeans.AppRunner.signIn;
import static com.drasavan.kingbeans.AppRunner.start;
import static com.drasavan.kingbeans.AppRunner.startedOf;
import static com.drasavan.kingbeans.car_lives.ui.LuckDrawActivityTest.js;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.first_page.ui.MiningMachinesActivity;
import com.drasavan.kingbeans.manager.AESManager;
import com.drasavan.kingbeans.mine.module.vip.ui.VipPaymentActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/** The HD mall web page (the main tabs' mall entry) and its bridges. */
@RunWith(RobolectricTestRunner.class)
public class ShopWebActivityTest {

    private ShopWebActivity shop;
    private WebView web;

    @Before
    public void setUp() throws Exception {
        backend();
        signIn();
        // This address is both the loaded page and the one the oil jump later passes on.
        shop = start(ShopWebActivity.class, new Intent().putExtra("webUrl", "http://shop.example:2505/"));
        web = shop.findViewById(R.id.car_webview);
        shadowOf(web).getWebViewClient().onPageStarted(web, "http://shop.example:2505/", null);
    }

    @Test
    public void theMallGetsTheUserAndAWatchedVideoIsCounted() throws Exception {
        assertEquals("http://shop.example:2505/", shadowOf(web).getLastLoadedUrl());
        assertEquals("{\"userId\":\"1\"}", AESManager.aesDecrypt((String) js(web, "getData", "onGetDataStr")));
        assertEquals("13800000000", js(web, "getData", "userPhone"));
        js(web, "onJump", "jumpAdv");
        // Lets the delayed reward work run before the count request is read.
        run(1500);
        assertEquals("{\"type\":\"2\",\"userId\":\"1\",\"status\":\"1\"}", request("/hdAdvertise/count"));

        // a link followed to another site: its script gets none of the user's data
        shadowOf(web).getWebViewClient().onPageStarted(web, "http://other.example/", null);
        assertEquals("", js(web, "getData", "onGetDataStr"));
        assertEquals("", js(web, "getData", "userPhone"));
        // The location getter is also blank for a foreign page.
        assertEquals("", js(web, "getData", "getLatitude"));
    }

    @Test
    public void aPaidAwardClosesTheMallWithItsResult() throws Exception {
        js(web, "onReceiveAwards", "onReceive", AESManager.aesEncrypt("{\"code\":0,\"data\":{\"msg\":\"开通会员\","
                + "\"tradeNo\":\"T2\",\"qrcode\":\"img/sample.png\",\"amount\":19.9}}"));
        Intent pay = startedOf(VipPaymentActivity.class);
        assertEquals("T2", pay.getStringExtra("orderId"));
        // A 200 result from the payment screen makes the mall set 561 as its own result.
        shadowOf(shop).receiveResult(pay, 200, new Intent());
        assertEquals(561, shadowOf(shop).getResultCode());
    }

    @Test
    public void thePassportSignsUpTheSameUserAfterAFailedSignIn() throws Exception {
        // The first login answers 0 and fails, so the bridge registers the same hd-prefixed phone
        // name.
        Backend.answer("/zylmIndexWap/wapLogin.action", "0");
        js(web, "onJump", "jumpPassport");
        assertTrue(request("/zylmIndexWap/wapLogin.action").contains("userName=hd13800000000"));
        assertTrue(request("/zylmIndexWap/addRegUser.action").contains("username=hd13800000000"));
        // After the reset, the next login succeeds and the web view moves to the passport page.
        Backend.reset();
        js(web, "onJump", "jumpPassport");
        request("/zylmIndexWap/wapLogin.action");
        assertEquals("http://www.youion.cn/zylmWap/perCenter.jsp", shadowOf(web).getLastLoadedUrl());
        js(web, "onJump", "jumpOil");
        // jumpOil passes on the mall's original page, not the passport page that is now loaded.
        assertEquals("http://shop.example:2505/", startedOf(MiningMachinesActivity.class).getStringExtra("webUrl"));
    }
}
