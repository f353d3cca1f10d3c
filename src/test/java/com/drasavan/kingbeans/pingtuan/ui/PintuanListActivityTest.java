/*
 * Checks the group-buy earnings screen: the profit request for userId "1", the two totals, and the
 * yesterday and all-time rankings, only one of which is visible at a time. The second test changes
 * the reply's code to 2 to see the server message shown as a toast.
 */
package com.drasavan.kingbeans.pingtuan.ui;

import static com.drasavan.kingbeans.AppRunner.allowAll;
import static com.drasavan.kingbeans.AppRunner.backend;
import static com.drasavan.kingbeans.AppRunner.request;
import static com.drasavan.kingbeans.AppRunner.signIn;
import static com.drasavan.kingbeans.AppRunner.start;
import static com.drasavan.kingbeans.AppRunner.tap;
import static com.drasavan.kingbeans.AppRunner.toast;
import static com.drasavan.kingbeans.pingtuan.ui.PinTuanActiviyTest.row;
import static com.drasavan.kingbeans.pingtuan.ui.PinTuanActiviyTest.text;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.drasavan.kingbeans.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/** J8: group-buy earnings and the two rankings (PintuanListActivity, from J1 and the home page). */
@RunWith(RobolectricTestRunner.class)
public class PintuanListActivityTest {

    @Before
    public void setUp() throws Exception {
        backend();
        allowAll();
        signIn();
    }

    @Test
    public void showsTotalsAndSwitchesBetweenTheRankings() throws Exception {
        PintuanListActivity activity = start(PintuanListActivity.class, new Intent());
        // The profit request is read before any view, since the totals and rankings come from its
        // answer.
        assertEquals("1", JSON.parseObject(request("/spellRedGroup/getSpellProfit")).getString("userId"));
        View screen = activity.getWindow().getDecorView();
        assertEquals("10.0", text(screen, R.id.tev_yesterday_all));
        assertEquals("10.0", text(screen, R.id.tev_team_jiangli_num));

        RecyclerView yesterday = activity.findViewById(R.id.recycler_yesterday);
        RecyclerView all = activity.findViewById(R.id.recycler_all);
        assertEquals(View.VISIBLE, yesterday.getVisibility());
        View first = row(yesterday, 0);
        assertEquals("测试用户", text(first, R.id.tev_list_user_phone));
        assertEquals("10.0元", text(first, R.id.tev_list_user_money));
        // The first row of the yesterday ranking is expected to show the imv_after_three image.
        assertEquals(View.VISIBLE, first.findViewById(R.id.imv_after_three).getVisibility());

        // Each ranking tab sets the other list to GONE, so the hidden list also takes no space.
        // The all-time list holds 2 rows in the default reply.
        tap(activity, R.id.tev_all_shouyi_list);
        assertEquals(View.GONE, yesterday.getVisibility());
        assertEquals(View.VISIBLE, all.getVisibility());
        assertEquals(2, all.getAdapter().getItemCount());
        tap(activity, R.id.tev_yesterday_shouyi_list);
        assertEquals(View.VISIBLE, yesterday.getVisibility());
        assertEquals(View.GONE, all.getVisibility());
    }

    @Test
    public void serverMessageIsShown() throws Exception {
        // Code 2 is not a success, so only its message is expected, as a toast.
        Backend.answer("/spellRedGroup/getSpellProfit", "{\"code\":2,\"message\":\"暂无收益\"}");
        start(PintuanListActivity.class, new Intent());
        request("/spellRedGroup/getSpellProfit");
        assertEquals("暂无收益", toast());
    }
}
