/*
 * Drives the XCH screens under Robolectric: the balance page with its income, withdrawal and
 * sell-back lists, the sell-back screen, and the withdrawal screen with its address picker. The
 * sell-back and withdrawal screens read their starting amount from the xchnum extra. The checks
 * cover the request bodies sent, the toasts shown on bad input or server errors, and whether the
 * screen finishes.
 */
package com.drasavan.kingbeans.mine.module.xch.ui;

import static com.drasavan.kingbeans.AppRunner.fragment;
import static com.drasavan.kingbeans.AppRunner.backend;
import static com.drasavan.kingbeans.AppRunner.nextStarted;
import static com.drasavan.kingbeans.AppRunner.request;
import static com.drasavan.kingbeans.AppRunner.signIn;
import static com.drasavan.kingbeans.AppRunner.start;
import static com.drasavan.kingbeans.AppRunner.tap;
import static com.drasavan.kingbeans.AppRunner.toast;
import static com.drasavan.kingbeans.AppRunner.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.mine.module.chia_address.ui.ChiaAddressListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/** XCH coins (MF layout_mine_XCH): balance and histories, selling back and withdrawing. */
@RunWith(RobolectricTestRunner.class)
public class XCHTest {

    @Before
    public void setUp() throws Exception {
        backend();
        signIn();
    }

    private static void sent(String expected, String request) {
        // Compares parsed JSON, so key order in the body doesn't matter.
        assertEquals(JSON.parseObject(expected), JSON.parseObject(request));
    }

    private static String text(View root, int id) {
        // Takes any root view, so it works on a decor view or on a list row.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Row {@code i} of the list {@code id} on the page {@code fragment} of {@code activity}. */
    private static View row(FragmentActivity activity, Class<? extends Fragment> fragment, int id, int i) {
        // fragment finds the given page inside the activity. Measuring and laying out at 1080 by
        // 1920 makes the list bind its rows, and getChildAt returns null when the list has fewer
        // than i + 1 rows.
        RecyclerView list = fragment(activity, fragment).getView().findViewById(id);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.getChildAt(i);
    }

    @Test
    public void balanceAndHistoriesShow() throws Exception {
        XCHMessageActivity activity = start(XCHMessageActivity.class, null);
        request("/hdFlow/userXchList");
        // Both balance figures show 10 from the unscripted answers.
        assertEquals("10", text(activity.getWindow().getDecorView(), R.id.tev_mine_wallet_num));
        assertEquals("10", text(activity.getWindow().getDecorView(), R.id.tev_mine_suanli_num));
        View income = row(activity, XCHShouyiFragment.class, R.id.mine_mining_machines_recycler_view, 0);
        assertEquals("示例内容1", text(income, R.id.tev_mine_profit_list_name));
        // Income rows show a plus sign before the amount.
        assertEquals("+10", text(income, R.id.tev_mine_profit_list_num));

        // Switching to the withdrawal tab loads its first page of 10.
        tap(activity, R.id.layout_mine_wallet_withdrawal_list);
        sent("{\"userId\":\"1\",\"currentPage\":\"1\",\"showCount\":\"10\"}",
                request("/xchCurrencyConvert/getUserWithdrawalList"));
        View out = row(activity, XCHTixianFragment.class, R.id.mine_mining_machines_recycler_view, 0);
        assertEquals("待审批", text(out, R.id.tev_mine_profit_list_statue));

        // The sell-back tab loads its own list; row 1 is its second entry.
        tap(activity, R.id.layout_mine_xch_huigou_list);
        request("/xchCurrencyConvert/getUserRepoList");
        View back = row(activity, XCHHuigouFragment.class, R.id.mine_mining_machines_recycler_view, 1);
        assertEquals("示例内容2", text(back, R.id.tev_mine_profit_list_name));

        tap(activity, R.id.layout_oil_beans);
        Intent next = nextStarted();
        assertEquals(ChiaHuigouActivity.class.getName(), next.getComponent().getClassName());
        // The sell-back screen gets the balance shown above, 10, as its amount.
        assertEquals("10", next.getStringExtra("xchnum"));
    }

    @Test
    public void sellBackEstimatesAndSends() throws Exception {
        ChiaHuigouActivity activity = start(ChiaHuigouActivity.class,
                new Intent().putExtra("xchnum", "10"));
        request("/xchCurrencyConvert/getConfig");
        // 10 × (0.1 − 0.1 × 0.1)
        assertEquals("0.9", text(activity.getWindow().getDecorView(), R.id.tev_daozhang_num));
        // The repo request sends the amount from the extra; on success the message is toasted and
        // the screen finishes.
        tap(activity, R.id.tev_huigou_btn);
        sent("{\"userId\":\"1\",\"xch\":\"10\"}", request("/xchCurrencyConvert/repo"));
        assertEquals("成功", toast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void sellBackNeedsAnAmount() throws Exception {
        // Without the xchnum extra the amount stays empty, so the tap toasts and no repo request
        // is sent.
        ChiaHuigouActivity activity = start(ChiaHuigouActivity.class, new Intent());
        request("/xchCurrencyConvert/getConfig");
        tap(activity, R.id.tev_huigou_btn);
        assertEquals("数量不能为空！", toast());
        assertNull(Backend.lastRequest("/xchCurrencyConvert/repo"));
    }

    @Test
    public void withdrawToTheDefaultOrAChosenAddress() throws Exception {
        ChiaTixianActivity activity = start(ChiaTixianActivity.class, new Intent().putExtra("xchnum", "10"));
        request("/xchCurrencyConvert/getConfig");
        request("/xchCurrencyConvert/getTokend");
        // The first address from the unscripted token list is shown as the default.
        assertEquals("示例1", text(activity.getWindow().getDecorView(), R.id.tev_tixian_address));

        tap(activity, R.id.layout_tixain_address);
        // The address list is started for a result, with type 1.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(ChiaAddressListActivity.class.getName(), pick.getComponent().getClassName());
        assertEquals("1", pick.getStringExtra("type"));
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK,
                new Intent().putExtra("token", "xch1abc").putExtra("tokenId", "7"));
        assertEquals("xch1abc", text(activity.getWindow().getDecorView(), R.id.tev_tixian_address));

        tap(activity, R.id.tev_huigou_btn);
        sent("{\"userId\":\"1\",\"tokenId\":\"7\",\"xch\":\"10\"}", request("/xchCurrencyConvert/withdrawal"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withdrawNeedsAddressThenAmount() throws Exception {
        // An empty token list leaves no default address.
        Backend.answer("/xchCurrencyConvert/getTokend", "{\"code\":0,\"data\":[]}");
        ChiaTixianActivity activity = start(ChiaTixianActivity.class, new Intent());
        request("/xchCurrencyConvert/getTokend");
        tap(activity, R.id.tev_huigou_btn);
        // The address is checked before the amount, since the amount is also empty at this tap.
        assertEquals("请选择提现地址！", toast());
        tap(activity, R.id.layout_tixain_address);
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("token", "xch1abc").putExtra("tokenId", "7"));
        // Clearing the amount field after picking an address makes the amount check fail next.
        type(activity, R.id.et_tixian_num, "");
        tap(activity, R.id.tev_huigou_btn);
        assertEquals("数量不能为空！", toast());
        // Neither refused tap sends a withdrawal request.
        assertNull(Backend.lastRequest("/xchCurrencyConvert/withdrawal"));
    }

    @Test
    public void serverErrorsToast() throws Exception {
        // A non-zero code from repo is toasted with its message, and the screen stays open.
        Backend.answer("/xchCurrencyConvert/repo", "{\"code\":2,\"message\":\"余额不足\"}");
        ChiaHuigouActivity activity = start(ChiaHuigouActivity.class, new Intent().putExtra("xchnum", "10"));
        request("/xchCurrencyConvert/getConfig");
        tap(activity, R.id.tev_huigou_btn);
        request("/xchCurrencyConvert/repo");
        assertEquals("余额不足", toast());
        assertTrue(!activity.isFinishing());
    }
}
