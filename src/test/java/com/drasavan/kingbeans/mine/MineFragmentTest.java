/*
 * Tests the mine tab of MainActivity. Every test signs in and may replace the
 * /hdUser/v2/getUserById answer. It then opens the tab through openMineTab, which waits for that
 * user request, and reads or taps views in main. The user's fields decide what is reachable:
 * issAuditor shows the approval entry, isReal gates the Alipay screen, and code -1 ends in the
 * logout dialog. The last test switches between the set-meal and shop order panels and follows the
 * shop deliver row into a web screen.
 */
package com.drasavan.kingbeans.mine;

import static com.drasavan.kingbeans.AppRunner.allowAll;
import static com.drasavan.kingbeans.AppRunner.backend;
import static com.drasavan.kingbeans.AppRunner.nextStarted;
import static com.drasavan.kingbeans.AppRunner.request;
import static com.drasavan.kingbeans.AppRunner.signIn;
import static com.drasavan.kingbeans.AppRunner.start;
import static com.drasavan.kingbeans.AppRunner.tap;
import static com.drasavan.kingbeans.AppRunner.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.car_lives.ui.LuckDrawActivity;
import com.drasavan.kingbeans.main.MainActivity;
import com.drasavan.kingbeans.mine.module.alipay_account.UpdateAlipayAccountActivity;
import com.drasavan.kingbeans.mine.module.approval.ApprovalActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;

/** The "mine" tab: the account dashboard and the set-meal order counts. */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    /**
     * Set by openMineTab; the text helper and all assertions read it, so it is null until a test
     * opens the tab.
     */
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        backend();
        allowAll();
        signIn();
    }

    /**
     * Any Backend.answer override for the user must come before this call, because request() waits
     * for the user fetch and lets its reply land.
     */
    private void openMineTab() throws Exception {
        Intent intent = new Intent();
        intent.putExtra("fromToWhichFragment", "MineFragment");
        main = start(MainActivity.class, intent);
        request("/hdUser/v2/getUserById");
    }

    /**
     * Throws ClassCastException if the id is not a TextView.
     */
    private String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    @Test
    public void dashboardShowsTheAccount() throws Exception {
        openMineTab();
        // Uses lastRequest rather than request because openMineTab already waited for this call.
        assertEquals("{\"userId\":\"1\"}", Backend.lastRequest("/hdUser/v2/getUserById"));
        assertEquals("测试用户", text(R.id.tev_nickname));
        // The numbers come from the default user reply. Beans, activity, honor and the two bc
        // values show two decimals, XCH and suanli show whole numbers, and the wallet shows one
        // decimal.
        assertEquals("10.00", text(R.id.tev_oil_beans_num));
        assertEquals("20.00", text(R.id.tev_activity_level_num));
        assertEquals("10.00", text(R.id.tev_honor_value_num));
        assertEquals("10.00", text(R.id.tev_mine_hdbc_num));
        assertEquals("10.00", text(R.id.tev_mine_bc_num));
        assertEquals("10", text(R.id.tev_mine_XCH_num));
        assertEquals("10", text(R.id.tev_mine_suanli_num));
        assertEquals("10.0", text(R.id.tev_mine_wallet_num));
        // For a non-auditor the approval entry is INVISIBLE, keeping its space, not GONE.
        assertEquals(View.INVISIBLE, main.findViewById(R.id.tev_approval).getVisibility());
        // the privilege buttons fit the screen, so their scroll bar is hidden
        assertFalse(main.findViewById(R.id.view_mine_btn_bar).isShown());
    }

    @Test
    public void auditorSeesTheApprovalEntry() throws Exception {
        // The same user marked issAuditor true, which must make the approval entry VISIBLE.
        Backend.answer("/hdUser/v2/getUserById", "{\"code\":0,\"message\":\"成功\",\"data\":{\"user\":{\"id\":1,"
                + "\"nickName\":\"审核员\",\"active\":\"1\",\"level\":2,\"isReal\":1,\"issAuditor\":true}}}");
        openMineTab();
        assertEquals(View.VISIBLE, main.findViewById(R.id.tev_approval).getVisibility());
        // Drains any activity already started while opening, so the nextStarted below sees only
        // what the tap launched.
        nextStarted();
        tap(main, R.id.tev_approval);
        assertEquals(ApprovalActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void expiredLoginShowsTheLogoutDialog() throws Exception {
        // Code -1 from the user fetch.
        Backend.answer("/hdUser/v2/getUserById", "{\"code\":-1,\"message\":\"登录过期\"}");
        openMineTab();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog shows its own fixed logout text, not the server's shorter message.
        assertEquals("登录过期，请重新登录", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void alipayAccountOpensForRealNameUsersAndReportsTheChange() throws Exception {
        openMineTab();
        tap(main, R.id.tev_update_alipay_account);
        // The Alipay screen is started for a result, so it is read from the result queue, not from
        // nextStarted.
        ShadowActivity.IntentForResult alipay = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(UpdateAlipayAccountActivity.class.getName(), alipay.intent.getComponent().getClassName());
        // Feeding back result code 111 (the code the Alipay screen sets after a free bind) makes
        // the tab toast a success message.
        shadowOf(main).receiveResult(alipay.intent, 111, null);
        assertEquals("修改成功", toast());
    }

    @Test
    public void alipayAccountNeedsRealName() throws Exception {
        // isReal 0 marks the user as not real-name verified, which blocks the Alipay screen.
        Backend.answer("/hdUser/v2/getUserById", "{\"code\":0,\"message\":\"成功\",\"data\":{\"user\":{\"id\":1,"
                + "\"nickName\":\"测试用户\",\"active\":\"1\",\"level\":1,\"isReal\":0}}}");
        openMineTab();
        // Drains the launches made while opening, so the assertNull below proves that the tap
        // itself started nothing.
        nextStarted();
        tap(main, R.id.tev_update_alipay_account);
        assertEquals("请先进行实名认证", toast());
        assertNull(nextStarted());
    }

    @Test
    public void setMealPanelShowsTheOrderCounts() throws Exception {
        openMineTab();
        // Before any order panel is chosen, neither the set-meal pay badge nor the shop deliver
        // row is on screen.
        assertFalse(main.findViewById(R.id.tev_mine_set_meal_order_pay_num).isShown());
        assertFalse(main.findViewById(R.id.layout_mine_shop_order_deliver).isShown());
        tap(main, R.id.tev_mine_set_meal_deals);
        // Choosing the set-meal panel fetches the order counts for user 1.
        assertEquals("{\"userId\":\"1\"}", request("/hdMaintain/getOrderCount"));
        assertEquals(View.VISIBLE, main.findViewById(R.id.layout_set_meal_order).getVisibility());
        assertTrue(main.findViewById(R.id.tev_mine_set_meal_order_pay_num).isShown());
        assertFalse(main.findViewById(R.id.layout_mine_shop_order_deliver).isShown());
        assertEquals("1", text(R.id.tev_mine_set_meal_order_pay_num));
        // With the default counts, the pay and deliver badges show 1, while the return and
        // evaluate badges are GONE rather than showing a number.
        assertEquals(View.GONE, main.findViewById(R.id.icon_mine_order_list_num_back_num).getVisibility());
        assertEquals("1", text(R.id.tev_mine_set_meal_order_deliver_num));
        assertEquals(View.GONE, main.findViewById(R.id.tev_mine_set_meal_order_evaluate_num).getVisibility());

        // 优选商城订单：待发货打开订单网页
        tap(main, R.id.tev_mine_shop_deals);
        // Switching to the shop panel hides the set-meal badges and shows the shop deliver row.
        assertEquals(View.VISIBLE, main.findViewById(R.id.layout_shop_order).getVisibility());
        assertTrue(main.findViewById(R.id.layout_mine_shop_order_deliver).isShown());
        assertFalse(main.findViewById(R.id.tev_mine_set_meal_order_pay_num).isShown());
        nextStarted();
        tap(main, R.id.layout_mine_shop_order_deliver);
        // The deliver row opens LuckDrawActivity with the shop order-list page as webUrl.
        Intent next = nextStarted();
        assertEquals(LuckDrawActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("http://h5.example:2302/hdShop/orderlist/index.html", next.getStringExtra("webUrl"));
        // shopOrderStatue 2 selects the deliver filter; the default -1 would mean the extra is
        // missing.
        assertEquals(2, next.getIntExtra("shopOrderStatue", -1));
    }
}
