/*
 * Tests the refiners screen as the page's jumpOil opens it. The first list request asks for page 1
 * of 10 with type 1; the expired tab asks for type 2 and renders in its own fragment. Renewing and
 * shop exchange ask for confirmation, naming the cost and the machine, before posting. Buying back
 * first fetches the refund text and shows it in a popup, then posts only on the popup's yes. Code
 * -1 shows the log-out dialog, other errors toast the message, and back returns to the lucky-draw
 * screen.
 */
package com.drasavan.kingbeans.first_page.ui;

import static com.drasavan.kingbeans.AppRunner.fragment;
import static com.drasavan.kingbeans.AppRunner.allowAll;
import static com.drasavan.kingbeans.AppRunner.backend;
import static com.drasavan.kingbeans.AppRunner.request;
import static com.drasavan.kingbeans.AppRunner.run;
import static com.drasavan.kingbeans.AppRunner.signIn;
import static com.drasavan.kingbeans.AppRunner.start;
import static com.drasavan.kingbeans.AppRunner.tap;
import static com.drasavan.kingbeans.AppRunner.toast;
import static com.drasavan.kingbeans.first_page.Screens.confirmDialog;
import static com.drasavan.kingbeans.first_page.Screens.dialogMessage;
import static com.drasavan.kingbeans.first_page.Screens.logOutShown;
import static com.drasavan.kingbeans.first_page.Screens.row;
import static com.drasavan.kingbeans.first_page.Screens.rowText;
import static com.drasavan.kingbeans.first_page.Screens.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;

import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.car_lives.ui.LuckDrawActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/** The refiners ("mining machines"): my active and expired machines, renewing, buying back, the shop. */
@RunWith(RobolectricTestRunner.class)
public class MiningMachinesActivityTest {

    /**
     * Screen under test, set by open so the helpers can reach its views.
     */
    private MiningMachinesActivity machines;

    @Before
    public void setUp() throws Exception {
        backend();
        allowAll();
        signIn();
    }

    /** Opened as the H5 bridge's jumpOil opens it, with the page to return to. */
    private void open() throws Exception {
        // jumpStatue 1 together with webUrl is what the expired-tab test relies on when back leads
        // to LuckDrawActivity.
        machines = start(MiningMachinesActivity.class, new Intent().putExtra("jumpStatue", 1)
                .putExtra("webUrl", "http://web.server.example:2302/hd/dayActive/index.html"));
    }

    /**
     * Looks the view up on the whole activity, which returns the first match; the expired tab's
     * list therefore goes through tabList.
     */
    private RecyclerView list(int id) {
        return machines.findViewById(id);
    }

    /** The list of the tab {@code tab} (the active and expired tabs use the same view id). */
    private RecyclerView tabList(Class<? extends android.support.v4.app.Fragment> tab, int id) {
        return fragment(machines, tab).getView().findViewById(id);
    }

    @Test
    public void myMachinesRenewAndBuyBack() throws Exception {
        open();
        assertEquals("{\"showCount\":\"10\",\"currentPage\":\"1\",\"type\":\"1\",\"userId\":\"1\"}",
                request("/hdOil/userRefinerList"));
        RecyclerView mine = list(R.id.mine_mining_machines_recycler_view);
        assertEquals(2, mine.getAdapter().getItemCount());
        assertEquals("示例名称1", rowText(mine, 0, R.id.tev_mining_machine_name));
        // Row 0 of the default data allows both renewing and buying back, so both buttons are
        // visible.
        assertEquals(View.VISIBLE, row(mine, 0).findViewById(R.id.tev_renew).getVisibility());
        assertEquals(View.VISIBLE, row(mine, 0).findViewById(R.id.tev_huishou).getVisibility());

        row(mine, 0).findViewById(R.id.tev_renew).performClick();
        // The confirmation text is built from the row's price 10.0 and its name. Confirming posts
        // renewRefiner with the row's userRefinerId.
        assertEquals("确认花费10.0HD券续费示例名称1", dialogMessage());
        confirmDialog();
        assertEquals("{\"userRefinerId\":\"1\",\"userId\":\"1\"}", request("/hdOil/renewRefiner"));
        assertEquals("示例内容1", toast());

        // Buying back takes two calls: getRepo returns the refund message shown in the popup, and
        // setRepo runs after the popup's yes button.
        Backend.answer("/hdOil/getRepo", "{\"code\":0,\"message\":\"回购可返还8HD券\"}");
        Backend.answer("/hdOil/setRepo", "{\"code\":0,\"message\":\"回购成功\"}");
        row(mine, 1).findViewById(R.id.tev_huishou).performClick();
        // Row 1 sends refinerId 2, so the id comes from the tapped row and not the first one.
        assertEquals("{\"refinerId\":\"2\",\"userId\":\"1\"}", request("/hdOil/getRepo"));
        PopupWindow popup = com.drasavan.kingbeans.first_page.Screens.latestPopup();
        assertTrue(popup.isShowing());
        assertEquals("回购可返还8HD券", com.drasavan.kingbeans.first_page.Screens.text(popup.getContentView(), R.id.tev_context));
        popup.getContentView().findViewById(R.id.tev_yes_btn).performClick();
        assertEquals("{\"refinerId\":\"2\",\"userId\":\"1\"}", request("/hdOil/setRepo"));
        assertEquals("回购成功", toast());
    }

    @Test
    public void machinesThatCannotBeRenewedOrBoughtBackHideThoseButtons() throws Exception {
        // isRenew 1 and isOver 1 sit in one row so the test can check that both buttons go.
        // restNum 4 is formatted into the remaining-count text.
        Backend.answer("/hdOil/userRefinerList", "{\"code\":0,\"data\":{\"list\":[{\"id\":3,\"name\":\"旧矿机\",\"isRenew\":1,"
                + "\"isOver\":1,\"cycle\":\"30\",\"restNum\":\"4\"}],\"isStop\":\"0\",\"page\":{\"currentPage\":1}}}");
        open();
        request("/hdOil/userRefinerList");
        RecyclerView mine = list(R.id.mine_mining_machines_recycler_view);
        assertEquals(View.GONE, row(mine, 0).findViewById(R.id.tev_renew).getVisibility());
        assertEquals(View.GONE, row(mine, 0).findViewById(R.id.tev_huishou).getVisibility());
        assertEquals("剩余次数: 4次", rowText(mine, 0, R.id.tev_remaining_number));
    }

    @Test
    public void shopExchangesAMachine() throws Exception {
        open();
        // Opening the shop posts shopList for page 1 of 10, without the type the machine lists
        // send.
        tap(machines, R.id.layout_mining_machines_shop);
        assertEquals("{\"showCount\":\"10\",\"currentPage\":\"1\",\"userId\":\"1\"}", request("/hdOil/shopList"));
        RecyclerView shop = list(R.id.mining_machines_shop_recycler_view);
        assertEquals(2, shop.getAdapter().getItemCount());
        assertEquals("示例名称2", rowText(shop, 1, R.id.tev_mining_machine_name));

        Backend.answer("/hdOil/convertRefiner", "{\"code\":0,\"message\":\"兑换成功\"}");
        // Buying row 1 confirms with its price and name and posts convertRefiner with refinerId 2;
        // the toast is the server message.
        row(shop, 1).findViewById(R.id.layout_buy).performClick();
        assertEquals("确认花费10.0HD券兑换示例名称2", dialogMessage());
        confirmDialog();
        assertEquals("{\"refinerId\":\"2\",\"userId\":\"1\"}", request("/hdOil/convertRefiner"));
        assertEquals("兑换成功", toast());
    }

    @Test
    public void expiredTabListsExpiredMachinesAndBackReturnsToThePage() throws Exception {
        open();
        // Switching tabs loads the expired list, and run(500) waits for it. The assertion checks
        // lastRequest for type 2 and uses the request result only as the failure message.
        tap(machines, R.id.layout_outdated_mining_machines);
        run(500);
        assertTrue(request("/hdOil/userRefinerList"), Backend.lastRequest("/hdOil/userRefinerList").contains("\"type\":\"2\""));
        RecyclerView expired = tabList(com.drasavan.kingbeans.first_page.ui.fragment.OutdatedMiningMachinesFragment.class,
                R.id.mine_mining_machines_recycler_view);
        assertEquals(2, expired.getAdapter().getItemCount());

        machines.onBackPressed();
        assertEquals(LuckDrawActivity.class.getName(), started());
    }

    @Test
    public void errorsShowTheMessageOrTheLogOutDialog() throws Exception {
        // Both answers are set before open: the list gets code -1 and the later exchange gets code
        // 1, so one test covers both error paths.
        Backend.answer("/hdOil/userRefinerList", "{\"code\":-1,\"message\":\"登录过期\"}");
        Backend.answer("/hdOil/convertRefiner", "{\"code\":1,\"message\":\"HD券不足\"}");
        open();
        request("/hdOil/userRefinerList");
        assertTrue(logOutShown());

        tap(machines, R.id.layout_mining_machines_shop);
        request("/hdOil/shopList");
        // Uses row 0 of the default shop answer, since only convertRefiner was replaced.
        row(list(R.id.mining_machines_shop_recycler_view), 0).findViewById(R.id.layout_buy).performClick();
        confirmDialog();
        request("/hdOil/convertRefiner");
        assertEquals("HD券不足", toast());
    }
}
