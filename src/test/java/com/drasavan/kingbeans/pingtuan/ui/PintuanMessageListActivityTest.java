/*
 * Tests the team list screen: its default sorted first page, the sort headers, the member rows,
 * and search with paging. open starts the screen and checks the first getTeamList request: sort
 * "spell_day_total desc", page 1, 8 rows. Every test therefore begins from that state. pullUp
 * drags the refresh layout to ask for the next page.
 */
package com.drasavan.kingbeans.pingtuan.ui;

import static com.drasavan.kingbeans.AppRunner.allowAll;
import static com.drasavan.kingbeans.AppRunner.backend;
import static com.drasavan.kingbeans.AppRunner.nextStarted;
import static com.drasavan.kingbeans.AppRunner.request;
import static com.drasavan.kingbeans.AppRunner.run;
import static com.drasavan.kingbeans.AppRunner.signIn;
import static com.drasavan.kingbeans.AppRunner.start;
import static com.drasavan.kingbeans.AppRunner.tap;
import static com.drasavan.kingbeans.AppRunner.toast;
import static com.drasavan.kingbeans.AppRunner.type;
import static com.drasavan.kingbeans.pingtuan.ui.PinTuanActiviyTest.row;
import static com.drasavan.kingbeans.pingtuan.ui.PinTuanActiviyTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.drasavan.kingbeans.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/** J9: my group-buy team, sorted or searched (PintuanMessageListActivity, from J4). */
@RunWith(RobolectricTestRunner.class)
public class PintuanMessageListActivityTest {

    @Before
    public void setUp() throws Exception {
        backend();
        allowAll();
        signIn();
    }

    private static PintuanMessageListActivity open() throws Exception {
        PintuanMessageListActivity activity = start(PintuanMessageListActivity.class, new Intent());
        JSONObject asked = JSON.parseObject(request("/spellRedGroup/getTeamList"));
        assertEquals("spell_day_total desc", asked.getString("sort"));
        assertEquals("1", asked.getString("currentPage"));
        assertEquals("8", asked.getString("showCount"));
        return activity;
    }

    /** Drags the list up past its end, as a user asking for more rows does. */
    private static void pullUp(View layout) throws InterruptedException {
        // Unlike the drag in PinTuanActiviyTest, these events go straight to the refresh layout,
        // so y is measured from its own top and needs no window offset. The drag again covers 910
        // px upward in steps 20 ms apart.
        layout.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        layout.layout(0, 0, 1080, 1920);
        long t = SystemClock.uptimeMillis();
        float[] ys = {10, -40, -500, -900};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < ys.length; i++) {
            MotionEvent event = MotionEvent.obtain(t, t + i * 20, actions[i], 500, ys[i], 0);
            layout.dispatchTouchEvent(event);
            event.recycle();
        }
        run(100);
    }

    @Test
    public void showsTheTeamSortsAndOpensTheRule() throws Exception {
        PintuanMessageListActivity activity = open();
        View screen = activity.getWindow().getDecorView();
        assertEquals("一级团队长", text(screen, R.id.tev_star));
        // Header texts are the team level and the team count from the default reply.
        assertEquals("10/10", text(screen, R.id.tev_teams_number));
        View member = row((RecyclerView) activity.findViewById(R.id.teams_list_recycler_view), 0);
        assertEquals("示例内容1", text(member, R.id.tev_team_nickname));
        assertEquals("13800000000", text(member, R.id.tev_account_number));
        assertEquals("￥10", text(member, R.id.tev_day_num));
        // The first member row shows nickname, account, day total and the two direct totals.
        assertEquals("￥10/￥10", text(member, R.id.tev_zhitui_num));

        Backend.reset();
        // A one-row reply whose member has its own userImage. Loading that row must fetch that
        // image path from the backend.
        Backend.answer("/spellRedGroup/getTeamList", "{\"code\":0,\"data\":{\"pageInfo\":{\"list\":[{\"userImage\":\"img/member.png\"}]}}}");
        tap(activity, R.id.layout_teams_active);
        // Tapping the day-total header after the default descending order sends the same key
        // without desc.
        assertEquals("spell_day_total", JSON.parseObject(request("/spellRedGroup/getTeamList")).getString("sort"));
        // The row loads its member's own avatar, not the signed-in user's (who has none here).
        row((RecyclerView) activity.findViewById(R.id.teams_list_recycler_view), 0);
        assertNotNull(request("/img/member.png"));
        Backend.reset();
        tap(activity, R.id.layout_abnormal);
        // The team header sorts by team_total desc.
        assertEquals("team_total desc", JSON.parseObject(request("/spellRedGroup/getTeamList")).getString("sort"));

        tap(activity, R.id.tev_end);
        assertEquals(PintuanMessageListRuleActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void searchAsksForTheQueryAndItsNextPage() throws Exception {
        PintuanMessageListActivity activity = open();
        Backend.reset();
        tap(activity, R.id.tev_search_btn);
        // An empty search only toasts. Even after run(300), no team request is sent.
        assertEquals("请输入搜索内容！", toast());
        run(300);
        assertNull(Backend.lastRequest("/spellRedGroup/getTeamList"));

        type(activity, R.id.et_search_str, "小明");
        tap(activity, R.id.tev_search_btn);
        JSONObject asked = JSON.parseObject(request("/spellRedGroup/getTeamList"));
        // A search sends the typed query and no sort.
        assertEquals("小明", asked.getString("query"));
        assertNull(asked.getString("sort"));

        Backend.reset();
        // Paging after a search keeps the query and moves to page 2.
        pullUp(activity.findViewById(R.id.refresh_layout));
        asked = JSON.parseObject(request("/spellRedGroup/getTeamList"));
        assertEquals("小明", asked.getString("query"));
        assertEquals("2", asked.getString("currentPage"));
    }
}
