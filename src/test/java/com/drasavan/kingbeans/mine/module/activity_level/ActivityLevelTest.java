/*
 * Tests the activity-level history screen and its rules page. historyShowsSumsRowsAndRules serves
 * a fixed reply and checks the page size sent, the header sums and the row formatting. It then
 * taps through to the rules screen and checks the page that screen loads. serverMessageIsShown
 * checks that a non-zero code surfaces as a toast of the server's message.
 */
package com.drasavan.kingbeans.mine.module.activity_level;

import static com.drasavan.kingbeans.AppRunner.backend;
import static com.drasavan.kingbeans.AppRunner.nextStarted;
import static com.drasavan.kingbeans.AppRunner.request;
import static com.drasavan.kingbeans.AppRunner.signIn;
import static com.drasavan.kingbeans.AppRunner.start;
import static com.drasavan.kingbeans.AppRunner.tap;
import static com.drasavan.kingbeans.AppRunner.toast;
import static com.drasavan.kingbeans.mine.MineTestData.rowCount;
import static com.drasavan.kingbeans.mine.MineTestData.rowText;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.drasavan.kingbeans.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/** Activity level: its history with the header sums, the rules page, and a server error. */
@RunWith(RobolectricTestRunner.class)
public class ActivityLevelTest {

    @Before
    public void setUp() throws Exception {
        backend();
        signIn();
    }

    private static String text(ActivityLevelActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void historyShowsSumsRowsAndRules() throws Exception {
        // The header is worked from these numbers: base 5.0, market 12.5 and burn 2.25. The two
        // rows carry +1.5 and -2.0.
        Backend.answer("/hdFlow/userActiveList", "{\"code\":0,\"message\":\"成功\",\"data\":{\"activeBase\":5.0,"
                + "\"activeMarket\":12.5,\"activeBurn\":2.25,\"list\":[{\"remark\":\"签到\",\"createTime\":1704074400000,"
                + "\"active\":1.5,\"status\":1},{\"remark\":\"消耗\",\"createTime\":1704074400000,\"active\":-2.0,\"status\":2}],"
                + "\"page\":{\"currentPage\":1}}}");
        ActivityLevelActivity activity = start(ActivityLevelActivity.class, null);
        JSONObject sent = JSON.parseObject(request("/hdFlow/userActiveList"));
        // The history is fetched eight rows per page.
        assertEquals("8", sent.getString("showCount"));
        // Base and market are each shown with two decimals and joined by a spaced plus: 5.0
        // becomes 5.00 and 12.5 becomes 12.50.
        assertEquals("5.00  +  12.50", text(activity, R.id.tev_activity_level));
        assertEquals("2.25", text(activity, R.id.tev_laod_effective_num));
        // The effective value is base plus market minus burn: 5.00 + 12.50 − 2.25 = 10.25.
        assertEquals("10.25", text(activity, R.id.tev_effective_num));
        assertEquals(2, rowCount(activity.findViewById(R.id.activity_level_recycler_view)));
        // Row amounts keep an explicit sign and eight decimals, so 1.5 shows as +1.50000000 and
        // -2.0 as -2.00000000.
        assertEquals("+1.50000000", rowText(activity.findViewById(R.id.activity_level_recycler_view), 0, R.id.tev_activity_level_num));
        assertEquals("-2.00000000", rowText(activity.findViewById(R.id.activity_level_recycler_view), 1, R.id.tev_activity_level_num));

        tap(activity, R.id.tev_end);
        Intent next = nextStarted();
        assertEquals(ActivityLevelRulesActivity.class.getName(), next.getComponent().getClassName());
        // The rules screen is started with the intent the tap produced, and its web view must have
        // loaded the active-rule page.
        ActivityLevelRulesActivity rules = start(ActivityLevelRulesActivity.class, next);
        WebView page = rules.findViewById(R.id.rules_bridge_webview);
        assertEquals("http://rules.example:2302/ruleView/activeRule/index.html", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void serverMessageIsShown() throws Exception {
        // A non-zero, non-negative code carries only a message, which the screen toasts unchanged.
        Backend.answer("/hdFlow/userActiveList", "{\"code\":2,\"message\":\"暂无权限\"}");
        start(ActivityLevelActivity.class, null);
        request("/hdFlow/userActiveList");
        assertEquals("暂无权限", toast());
    }
}
