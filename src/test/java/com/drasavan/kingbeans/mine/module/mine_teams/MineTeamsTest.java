/*
 * Tests the team screens: the team list with its summary figures, sorting and search, one member's
 * details with contact, remark and gift actions, and the star rules. setUp starts the team list
 * for each test. openMember taps the second row and starts the details screen from its intent,
 * checking that member id "2" reaches the details request. Dialogs are read through dialog(),
 * which takes the latest dialog, so each call sees the one opened by the tap before it. Server
 * refusals are stubbed before openMember, so the details screen meets them on first use.
 */
package com.drasavan.kingbeans.mine.module.mine_teams;

import static com.drasavan.kingbeans.AppRunner.allowAll;
import static com.drasavan.kingbeans.AppRunner.backend;
import static com.drasavan.kingbeans.AppRunner.nextStarted;
import static com.drasavan.kingbeans.AppRunner.run;
import static com.drasavan.kingbeans.AppRunner.signIn;
import static com.drasavan.kingbeans.AppRunner.start;
import static com.drasavan.kingbeans.AppRunner.tap;
import static com.drasavan.kingbeans.AppRunner.toast;
import static com.drasavan.kingbeans.AppRunner.type;
import static com.drasavan.kingbeans.mine.module.Shown.sent;
import static com.drasavan.kingbeans.mine.module.Shown.text;
import static com.drasavan.kingbeans.mine.module.Shown.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.mine.module.contact_recommender.ui.RecommenderMessageActivity;
import com.drasavan.kingbeans.mine.module.mine_teams.ui.MineTeamsDetailsActivity;
import com.drasavan.kingbeans.mine.module.mine_teams.ui.StarRuleActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import backend.Backend;

/** My team: the list, sorting and searching it, one member (remark, gift, contact), the star rules. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2400dp")
public class MineTeamsTest {

    /**
     * The team list started fresh before each test; openMember and the star rules are both reached
     * from it.
     */
    private MineTeamsActivity teams;

    @Before
    public void setUp() throws Exception {
        backend();
        allowAll();
        signIn();
        teams = start(MineTeamsActivity.class, null);
    }

    /** Taps the second member (李四, no remark) and opens the details screen it starts. */
    private MineTeamsDetailsActivity openMember() throws Exception {
        // The list request is checked before any row is read; the click goes to the row's
        // layout_item_team view.
        sent("/hdTeam/getTeamListByUserIdV2");
        RecyclerView rows = teams.findViewById(R.id.teams_list_recycler_view);
        rows.getChildAt(1).findViewById(R.id.layout_item_team).performClick();
        Intent next = nextStarted();
        assertEquals("2", next.getStringExtra("teamId"));
        assertEquals("李四", next.getStringExtra("teamName"));
        MineTeamsDetailsActivity member = start(MineTeamsDetailsActivity.class, next);
        assertEquals("2", sent("/hdTeam/getTeamByUserId").getString("id"));
        return member;
    }

    /**
     * Fails when the latest dialog is not showing, and the cast fails when it is not an
     * AlertDialog, so a tap that opens nothing cannot pass.
     */
    private static AlertDialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return (AlertDialog) dialog;
    }

    @Test
    public void listsTeamThenSortsAndSearches() throws Exception {
        JSONObject sent = sent("/hdTeam/getTeamListByUserIdV2");
        // The first load sorts by team_active descending with 8 rows; each summary figure is a
        // pair of values split by a slash.
        assertEquals("team_active desc", sent.getString("sort"));
        assertEquals("8", sent.getString("showCount"));
        assertEquals("一星伙伴", text(teams, R.id.tev_star));
        assertEquals("12/8", text(teams, R.id.tev_teams_number));
        assertEquals("30.0/12.0", text(teams, R.id.tev_teams_activity_and_adjust_activity_number));
        assertEquals("3/2", text(teams, R.id.tev_direct_push_or_real_name));
        assertEquals("20.0/10.0", text(teams, R.id.tev_large_area_or_small_area_activity_number));
        RecyclerView rows = teams.findViewById(R.id.teams_list_recycler_view);
        // The rows' text must include 老同学, 李四 and the full phone number 13912345678.
        assertTrue(texts(rows).toString(), texts(rows).containsAll(Arrays.asList("老同学", "李四", "13912345678")));

        // The first tap on layout_last_active sorts by work_time descending and the second by
        // work_time ascending, so each tap flips the direction.
        tap(teams, R.id.layout_last_active);
        assertEquals("work_time desc", sent("/hdTeam/getTeamListByUserIdV2").getString("sort"));
        tap(teams, R.id.layout_last_active);
        assertEquals("work_time", sent("/hdTeam/getTeamListByUserIdV2").getString("sort"));

        // A search sends the typed name and no sort field at all.
        type(teams, R.id.et_search_str, "李四");
        tap(teams, R.id.tev_search_btn);
        JSONObject search = sent("/hdTeam/getTeamListByUserIdV2");
        assertEquals("李四", search.getString("name"));
        assertNull(search.get("sort"));
    }

    @Test
    public void emptySearchIsRefused() throws Exception {
        // After the first load is recorded, reset clears it, so a null lastRequest after the empty
        // search proves no request went out; run(300) gives one time to be made.
        sent("/hdTeam/getTeamListByUserIdV2");
        Backend.reset();
        tap(teams, R.id.tev_search_btn);
        assertEquals("请输入搜索内容！", toast());
        run(300);
        assertNull(Backend.lastRequest("/hdTeam/getTeamListByUserIdV2"));
    }

    @Test
    public void memberDetailsAndContact() throws Exception {
        MineTeamsDetailsActivity member = openMember();
        assertEquals("李四", text(member, R.id.tev_nickname));
        // The details screen masks the middle four digits of the phone, 139****5678, while the
        // dial intent below carries the full number.
        assertEquals("139****5678", text(member, R.id.tev_phone_number));
        assertEquals("5次", text(member, R.id.tev_shutdown_times_in_recent_30_days));
        assertEquals("2024-01-01", text(member, R.id.tev_register_time));
        assertTrue(member.findViewById(R.id.tev_tips).isShown());

        tap(member, R.id.tev_call_phone);
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13912345678", dial.getDataString());

        // Sending a message opens RecommenderMessageActivity addressed by id "2" and name 李四.
        tap(member, R.id.tev_send_msg);
        Intent message = nextStarted();
        assertEquals(RecommenderMessageActivity.class.getName(), message.getComponent().getClassName());
        assertEquals("2", message.getStringExtra("toId"));
        assertEquals("李四", message.getStringExtra("toName"));
    }

    @Test
    public void givesMemberARemark() throws Exception {
        MineTeamsDetailsActivity member = openMember();
        // dialog() is called again for the button, so both calls must find the same remark dialog
        // still showing.
        tap(member, R.id.layout_edit_note_nickname);
        ((EditText) dialog().findViewById(R.id.edt_edit_note_nickname)).setText("小李");
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The remark request carries member id "2"; on success the remark label shows the new
        // text.
        JSONObject sent = sent("/hdTeam/addRemark");
        assertEquals("2", sent.getString("id"));
        assertEquals("小李", sent.getString("remark"));
        assertEquals("小李", text(member, R.id.tev_note_nickname));
    }

    @Test
    public void remarkDialogOpensWhenDetailsFailToLoad() throws Exception {
        // Even when the details request fails with code 1, the remark dialog still opens, with an
        // empty text field.
        Backend.answer("/hdTeam/getTeamByUserId", "{\"code\":1,\"message\":\"系统繁忙\"}");
        MineTeamsDetailsActivity member = openMember();
        assertEquals("系统繁忙", toast());
        tap(member, R.id.layout_edit_note_nickname);
        assertEquals("", ((EditText) dialog().findViewById(R.id.edt_edit_note_nickname)).getText().toString());
    }

    @Test
    public void emptyRemarkIsRefused() throws Exception {
        MineTeamsDetailsActivity member = openMember();
        tap(member, R.id.layout_edit_note_nickname);
        // Pressing the positive button with an empty field toasts please_enter_the_note and sends
        // nothing to addRemark.
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        run(300);
        assertEquals(member.getString(R.string.please_enter_the_note), toast());
        assertNull(Backend.lastRequest("/hdTeam/addRemark"));
    }

    @Test
    public void givesMemberAJuniorRefiner() throws Exception {
        MineTeamsDetailsActivity member = openMember();
        tap(member, R.id.tev_give_mining_machine);
        // The confirm dialog must state the cost of 10 HD券 for the refiner; the positive button
        // then sends giveUserId "2" and success toasts 成功.
        assertTrue(texts(dialog().getWindow().getDecorView()).contains("确认花费10HD券赠送初级炼油机"));
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("2", sent("/hdTeam/giveRefinerByTeam").getString("giveUserId"));
        assertEquals("成功", toast());
    }

    @Test
    public void giftRefusedByServerShowsItsMessage() throws Exception {
        // The gift refusal is stubbed before openMember, and its message, HD券不足, must be toasted.
        Backend.answer("/hdTeam/giveRefinerByTeam", "{\"code\":1,\"message\":\"HD券不足\"}");
        MineTeamsDetailsActivity member = openMember();
        tap(member, R.id.tev_give_mining_machine);
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        sent("/hdTeam/giveRefinerByTeam");
        assertEquals("HD券不足", toast());
    }

    @Test
    public void starRulesListEachStar() throws Exception {
        // tev_end on the team list opens the star rules, loaded with page 1 and 10 rows; each star
        // shows its requirement and reward lines.
        tap(teams, R.id.tev_end);
        StarRuleActivity rules = start(StarRuleActivity.class, nextStarted());
        JSONObject sent = sent("/hdRule/getStarRule");
        assertEquals("1", sent.getString("currentPage"));
        assertEquals("10", sent.getString("showCount"));
        assertTrue(texts(rules).toString(), texts(rules).containsAll(Arrays.asList(
                "一星伙伴", "直推实名：5人", "小区活跃：20点", "手续费分红1%", "赠送初级炼油机1台", "二星伙伴")));
    }
}
