/*
 * Covers the group-buy records screen and its two tabs, both loaded from the same path: pending
 * draw (type 0) in recycler_view and drawn (type 1) in recycler_view_two. pending builds a
 * one-order reply with a per-test groupsEndTime, so a test can set it an hour ahead and read the
 * live countdown. DRAWN holds one won order and one lost order. Drawn rows either toast or open
 * the order screen, and pending rows open a countdown popup. The last test checks that switching
 * tabs while the previous tab's answer is still queued leaves only the new tab's orders.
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
import static com.drasavan.kingbeans.pingtuan.ui.PinTuanActiviyTest.row;
import static com.drasavan.kingbeans.pingtuan.ui.PinTuanActiviyTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.pingtuan.bean.PintuanOrderListBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/** J4: my group-buy records, pending draw and drawn (PintuanJiluActivity, from J1's 记录 button). */
@RunWith(RobolectricTestRunner.class)
public class PintuanJiluActivityTest {

    @Before
    public void setUp() throws Exception {
        backend();
        allowAll();
        signIn();
    }

    /**
     * endTime goes into the JSON as a quoted string of milliseconds. With groups 5, groupNow 2 and
     * drawType "5,2", the first test expects the row to read 5, 2 and 3 = 5 − 2, with 3 people
     * still missing.
     */
    private static String pending(long endTime) {
        return "{\"code\":0,\"message\":\"成功\",\"data\":{\"list\":[{\"groupsEndTime\":\"" + endTime + "\",\"isDraw\":0,"
                + "\"goodImg\":\"http://img.example:2302/img/sample.png\",\"goodName\":\"保温杯\",\"goodPrice\":20.0,\"orderSn\":\"S1\","
                + "\"drawType\":\"5,2\",\"groups\":5,\"groupNow\":2,\"goodsNum\":1,\"drawTime\":1704074400000}]}}";
    }

    /** A won order of a ten-person group where five win and the winner gets two goods, and a lost one. */
    private static final String DRAWN = "{\"code\":0,\"message\":\"成功\",\"data\":{\"list\":["
            + "{\"groupsEndTime\":\"1704110400000\",\"isDraw\":1,\"goodImg\":\"http://img.example:2302/img/sample.png\","
            + "\"goodName\":\"保温杯\",\"goodPrice\":20.0,\"orderSn\":\"S1\",\"drawType\":\"10,5\",\"groups\":10,\"groupNow\":10,"
            + "\"goodsNum\":2,\"drawTime\":1704074400000},"
            + "{\"groupsEndTime\":\"1704110400000\",\"isDraw\":2,\"goodImg\":\"http://img.example:2302/img/sample.png\","
            + "\"goodName\":\"台灯\",\"goodPrice\":30.0,\"orderSn\":\"S2\",\"drawType\":\"10,5\",\"groups\":10,\"groupNow\":10,"
            + "\"goodsNum\":1,\"drawTime\":1704074400000}]}}";

    @Test
    public void pendingRowsCountDownAndDrawnRowsOpenTheWonOrder() throws Exception {
        // The group ends one hour (3600_000 ms) from now, so a little over a second later the
        // countdown should read 00:59:5x.
        Backend.answer("/spellRedGroup/getSpellDrawShopList", pending(System.currentTimeMillis() + 3600_000L));
        PintuanJiluActivity activity = start(PintuanJiluActivity.class, new Intent());
        JSONObject asked = JSON.parseObject(request("/spellRedGroup/getSpellDrawShopList"));
        // The first load is the pending tab, type 0, page 1.
        assertEquals("0", asked.getString("type"));
        assertEquals("1", asked.getString("currentPage"));
        // The count shows 1 for the single order in the reply.
        assertEquals("1", text(activity.getWindow().getDecorView(), R.id.tev_mine_pintuan_num));
        RecyclerView pendingList = activity.findViewById(R.id.recycler_view);
        RecyclerView drawn = activity.findViewById(R.id.recycler_view_two);
        // isShown is true only if the view and all of its ancestors are visible.
        assertTrue(pendingList.isShown());
        assertFalse(drawn.isShown());
        View waiting = row(pendingList, 0);
        assertEquals("保温杯", text(waiting, R.id.tev_shop_message));
        assertEquals("5人成团,2人中奖,3人得红包", text(waiting, R.id.tev_shopo_content));
        assertEquals("差3人开团", text(waiting, R.id.tev_cha_people));
        // Real time is slept because the countdown is measured against the clock. One hour minus
        // about 1.5 s gives roughly 00:59:58, and the pattern accepts 00:59:50 to 00:59:59 to
        // allow for delay.
        Thread.sleep(1500);
        run(100);
        String left = text(waiting, R.id.tev_pintuan_have_time);
        assertTrue(left, left.matches("00:59:5\\d"));

        Backend.reset();
        Backend.answer("/spellRedGroup/getSpellDrawShopList", DRAWN);
        // The drawn tab asks for type 1 and swaps which list is shown.
        tap(activity, R.id.tev_pintuan_kaijiang);
        assertEquals("1", JSON.parseObject(request("/spellRedGroup/getSpellDrawShopList")).getString("type"));
        assertFalse(pendingList.isShown());
        assertTrue(drawn.isShown());
        View won = row(drawn, 0);
        assertEquals("恭喜中奖", text(won, R.id.tev_order_type));
        // The won order's goodsNum 2 gives the doubled-goods status, and the lost order (isDraw 2)
        // shows not won.
        assertEquals("商品翻倍", text(won, R.id.tev_order_status));
        assertEquals("未中奖", text(row(drawn, 1), R.id.tev_order_type));

        // A lost row only toasts that the red packet went to the wallet and starts nothing. A won
        // row opens order management with its orderSn "S1".
        row(drawn, 1).performClick();
        assertEquals("红包已发放至钱包！", toast());
        assertNull(nextStarted());
        row(drawn, 0).performClick();
        Intent next = nextStarted();
        assertEquals(PintuanOrderManagerActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("S1", ((PintuanOrderListBean.DataBean.ListBean) next.getSerializableExtra("orderBean")).getOrderSn());
    }

    @Test
    public void pendingRowShowsHowLongTheGroupHasLeft() throws Exception {
        Backend.answer("/spellRedGroup/getSpellDrawShopList", pending(System.currentTimeMillis() + 3600_000L));
        PintuanJiluActivity activity = start(PintuanJiluActivity.class, new Intent());
        request("/spellRedGroup/getSpellDrawShopList");
        // Tapping a pending row opens a popup whose text embeds the time left. About 1.5 s into
        // the one-hour window it starts with 00:59: and also holds the refund sentence.
        row((RecyclerView) activity.findViewById(R.id.recycler_view), 0).performClick();
        View popup = PinTuanMesaageActivityTest.popupView();
        Thread.sleep(1500);
        run(100);
        String said = text(popup, R.id.tev_popup_pintuan_time);
        assertTrue(said, said.startsWith("此商品拼团人数未达到开奖条件，若在00:59:"));
        assertNotEquals(-1, said.indexOf("订单取消货款将返回至您的支付账户"));

        // This button opens the team list screen.
        tap(activity, R.id.tev_search_pintuan_message_list);
        assertEquals(PintuanMessageListActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void wonOrderWithOnePartDrawTypeStillShows() throws Exception {
        // drawType "10" has no comma part. The won row is still expected to draw, with an empty
        // status text.
        Backend.answer("/spellRedGroup/getSpellDrawShopList", DRAWN.replace("\"drawType\":\"10,5\"", "\"drawType\":\"10\""));
        PintuanJiluActivity activity = start(PintuanJiluActivity.class, new Intent());
        request("/spellRedGroup/getSpellDrawShopList");
        tap(activity, R.id.tev_pintuan_kaijiang);
        request("/spellRedGroup/getSpellDrawShopList");
        View won = row((RecyclerView) activity.findViewById(R.id.recycler_view_two), 0);
        assertEquals("恭喜中奖", text(won, R.id.tev_order_type));
        assertEquals("", text(won, R.id.tev_order_status));
    }

    @Test
    public void switchingTabsWhileAListLoadsShowsOnlyTheNewTabsOrders() throws Exception {
        Backend.answer("/spellRedGroup/getSpellDrawShopList", pending(System.currentTimeMillis() + 3600_000L));
        PintuanJiluActivity activity = start(PintuanJiluActivity.class, new Intent());
        request("/spellRedGroup/getSpellDrawShopList");
        // The pending tab is tapped while the pending answer is in place, and its reply is left
        // waiting on the main looper.
        activity.findViewById(R.id.tev_pintuan_laoding_kaijiang).performClick();
        shadowOf(Looper.getMainLooper()).runOneTask(); // only ButterKnife's re-enabling of taps, not the answer
        Backend.answer("/spellRedGroup/getSpellDrawShopList", DRAWN);
        // The drawn tab is tapped before the pending reply is handled. Afterwards the drawn list
        // must hold DRAWN's two orders and the count must read 2, so the late pending reply must
        // not replace the drawn tab's data.
        activity.findViewById(R.id.tev_pintuan_kaijiang).performClick();
        request("/spellRedGroup/getSpellDrawShopList");
        run(500);
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.recycler_view_two)).getAdapter().getItemCount());
        assertEquals("2", text(activity.getWindow().getDecorView(), R.id.tev_mine_pintuan_num));
    }
}
