/*
 * Tests the honor value screen and its rules page. The screen loads its history from userHonorList
 * with page 1 and 8 rows and shows current and frozen amounts with two decimals. The rules page is
 * a WebView that loads a fixed address; the test then checks the script it runs after loading and
 * the reply the app gives to a call from the page. Error handling is checked by starting a fresh
 * screen after each new stub answer.
 */
package com.drasavan.kingbeans.mine.module.honor_value;

import static com.drasavan.kingbeans.AppRunner.allowAll;
import static com.drasavan.kingbeans.AppRunner.backend;
import static com.drasavan.kingbeans.AppRunner.nextStarted;
import static com.drasavan.kingbeans.AppRunner.signIn;
import static com.drasavan.kingbeans.AppRunner.start;
import static com.drasavan.kingbeans.AppRunner.tap;
import static com.drasavan.kingbeans.AppRunner.toast;
import static com.drasavan.kingbeans.mine.module.Shown.jsCalls;
import static com.drasavan.kingbeans.mine.module.Shown.logOutShown;
import static com.drasavan.kingbeans.mine.module.Shown.pageLoaded;
import static com.drasavan.kingbeans.mine.module.Shown.sent;
import static com.drasavan.kingbeans.mine.module.Shown.text;
import static com.drasavan.kingbeans.mine.module.Shown.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.alibaba.fastjson.JSONObject;
import com.drasavan.kingbeans.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import backend.Backend;

/** Honor value: balance and history, and the rules page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class HonorValueTest {

    @Before
    public void setUp() throws Exception {
        backend();
        allowAll();
        signIn();
    }

    @Test
    public void showsHonorRoundedDownAndHistory() throws Exception {
        HonorValueActivity honor = start(HonorValueActivity.class, null);
        JSONObject sent = sent("/hdFlow/userHonorList");
        assertEquals("1", sent.getString("currentPage"));
        assertEquals("8", sent.getString("showCount"));
        assertEquals("12.34", text(honor, R.id.tev_current_honor_value_num));
        assertEquals("1.99", text(honor, R.id.tev_frozen_honor_value_num));
        assertTrue(texts(honor).toString(), texts(honor).containsAll(Arrays.asList("签到奖励", "+5.00", "兑换扣除", "-2.50")));
    }

    @Test
    public void rulesPageLoadsAndTalksToTheApp() throws Exception {
        HonorValueActivity honor = start(HonorValueActivity.class, null);
        tap(honor, R.id.tev_end);
        HonorValueRulesActivity rules = start(HonorValueRulesActivity.class, nextStarted());
        // The WebView's last loaded address must be the honor rule page on the rules host.
        WebView page = rules.findViewById(R.id.rules_bridge_webview);
        assertEquals("http://rules.example:2302/ruleView/honorRule/index.html", shadowOf(page).getLastLoadedUrl());
        // pageLoaded returns what ran in the page after loading, and it must name both
        // ceshiandroid and HonorValueRules.
        String ran = pageLoaded(page);
        assertTrue(ran, ran.contains("ceshiandroid") && ran.contains("HonorValueRules"));
        // jsCalls makes the page's getrulepage call with "1" and returns the reply, which must
        // contain the app's acknowledgement text.
        assertTrue(jsCalls(page, "getrulepage", "1").contains("java指定接收完毕，并回传数据给js"));
    }

    @Test
    public void errorCodesShowMessageOrLogOut() throws Exception {
        // A failing code other than -1, here 2, shows the server's message as a toast.
        Backend.answer("/hdFlow/userHonorList", "{\"code\":2,\"message\":\"查询失败\"}");
        start(HonorValueActivity.class, null);
        sent("/hdFlow/userHonorList");
        assertEquals("查询失败", toast());

        // Code -1 leads to the log-out prompt instead; each case starts its own activity, so the
        // latest stub answer is the one used.
        Backend.answer("/hdFlow/userHonorList", "{\"code\":-1,\"message\":\"登录失效\"}");
        start(HonorValueActivity.class, null);
        sent("/hdFlow/userHonorList");
        assertTrue(logOutShown());
    }
}
