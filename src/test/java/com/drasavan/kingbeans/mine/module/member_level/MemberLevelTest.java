/*
 * Tests the member level screen, the contribution history it leads to, and the contribution rules
 * page reached from that history. setUp stores level 3 and contribution 150 on the signed-in user,
 * then starts the level screen. That screen reads its level table from getLevelRule with page 1
 * and 20 rows. The history loads userContributeList with page 1 and 10 rows, and the rules page is
 * a WebView checked the same way as the honor rules. Two tests stub failing codes and expect the
 * server message as a toast.
 */
package com.drasavan.kingbeans.mine.module.member_level;

import static com.drasavan.kingbeans.AppRunner.allowAll;
import static com.drasavan.kingbeans.AppRunner.app;
import static com.drasavan.kingbeans.AppRunner.backend;
import static com.drasavan.kingbeans.AppRunner.nextStarted;
import static com.drasavan.kingbeans.AppRunner.signIn;
import static com.drasavan.kingbeans.AppRunner.start;
import static com.drasavan.kingbeans.AppRunner.tap;
import static com.drasavan.kingbeans.AppRunner.toast;
import static com.drasavan.kingbeans.mine.module.Shown.jsCalls;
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
import com.drasavan.kingbeans.mine.bean.UserInfoBean;
import com.drasavan.kingbeans.mine.module.member_level.ui.ContributionsValueRulesActivity;
import com.drasavan.kingbeans.mine.module.member_level.ui.ContributionsValueTurnoverActivity;
import com.drasavan.kingbeans.mine.module.member_level.ui.MemberLevelActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import backend.Backend;

/** Member level: my level and the level table, contribution history, contribution rules. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class MemberLevelTest {

    private MemberLevelActivity level;

    @Before
    public void setUp() throws Exception {
        backend();
        allowAll();
        signIn();
        // Level and contribution are read from stored user info, so they are written back before
        // the screen starts.
        UserInfoBean.DataBean info = app().getUserInfoJson();
        info.getUser().setLevel(3);
        info.getUser().setContribute(150);
        app().setUserInfoJson(info);
        level = start(MemberLevelActivity.class, null);
    }

    @Test
    public void showsMyLevelAndTheLevelTable() throws Exception {
        JSONObject sent = sent("/hdRule/getLevelRule");
        assertEquals("1", sent.getString("currentPage"));
        assertEquals("20", sent.getString("showCount"));
        // The contribution line shows the stored 150; each table row from the stub answer shows a
        // level name, the contribution it needs and its perk.
        assertEquals("LV.2", text(level, R.id.tev_current_member_level));
        assertEquals("当前贡献值：150", text(level, R.id.tev_current_contribution_value));
        assertTrue(texts(level).toString(), texts(level).containsAll(Arrays.asList(
                "会员等级LV.1", "贡献值达到100", "交易手续费九折")));
    }

    @Test
    public void contributionHistoryAndRules() throws Exception {
        // tev_end on the level screen opens the history, and tev_end on the history opens the
        // rules page, so the rules are reached only through the history.
        tap(level, R.id.tev_end);
        ContributionsValueTurnoverActivity history = start(ContributionsValueTurnoverActivity.class, nextStarted());
        JSONObject sent = sent("/hdFlow/userContributeList");
        assertEquals("1", sent.getString("currentPage"));
        assertEquals("10", sent.getString("showCount"));
        // Gains and losses appear signed and without decimals, +20 and -5.
        assertTrue(texts(history).toString(), texts(history).containsAll(Arrays.asList("邀请好友", "+20", "违规扣除", "-5")));

        tap(history, R.id.tev_end);
        ContributionsValueRulesActivity rules = start(ContributionsValueRulesActivity.class, nextStarted());
        WebView page = rules.findViewById(R.id.rules_bridge_webview);
        // The rules WebView loads the contribute rule page, and the same getrulepage bridge call
        // must be acknowledged.
        assertEquals("http://rules.example:2302/ruleView/contributeRule/index.html", shadowOf(page).getLastLoadedUrl());
        assertTrue(pageLoaded(page).contains("ContributionsValueRules"));
        assertTrue(jsCalls(page, "getrulepage", "1").contains("java指定接收完毕"));
    }

    @Test
    public void failedHistoryLoadEndsTheRefresh() throws Exception {
        // The history is started directly with no intent, so this test does not go through the
        // level screen.
        Backend.answer("/hdFlow/userContributeList", "{\"code\":1,\"message\":\"网络繁忙\"}");
        ContributionsValueTurnoverActivity history = start(ContributionsValueTurnoverActivity.class, null);
        sent("/hdFlow/userContributeList");
        assertEquals("网络繁忙", toast());
        // 刷新已结束，可以再下拉
        assertTrue(((SmartRefreshLayout) history.findViewById(R.id.refresh_layout)).autoRefresh());
    }

    @Test
    public void levelTableErrorShowsMessage() throws Exception {
        // The level screen from setUp is left aside; a new one is started after the failing answer
        // is stubbed, and it toasts the server message.
        Backend.answer("/hdRule/getLevelRule", "{\"code\":1,\"message\":\"规则维护中\"}");
        start(MemberLevelActivity.class, null);
        sent("/hdRule/getLevelRule");
        assertEquals("规则维护中", toast());
    }
}
