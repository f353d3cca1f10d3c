/*
 * Tests the keeper wallet: ShoperWalletActivity's three tabs for money, oil and points, and
 * withdrawal through ToWithdrawalActivity and ToWithdrawalMessageActivity. setUp stores a balance
 * of 30.0 and oil of 12.0 in the signed-in user's data, and the wallet header and withdrawal
 * screen read these values back. The history lists sit in fragments that load on their own
 * schedule, so row polls until a row exists, and waitFor polls the request log for a request that
 * carries a given field value. Switching tabs changes which lists are visible and which type or
 * status the next request sends.
 */
package com.drasavan.kingbeans.mine.module.shop_housekeeper.ui;

import static com.drasavan.kingbeans.AppRunner.fragment;
import static com.drasavan.kingbeans.AppRunner.app;
import static com.drasavan.kingbeans.AppRunner.backend;
import static com.drasavan.kingbeans.AppRunner.nextStarted;
import static com.drasavan.kingbeans.AppRunner.request;
import static com.drasavan.kingbeans.AppRunner.run;
import static com.drasavan.kingbeans.AppRunner.signIn;
import static com.drasavan.kingbeans.AppRunner.start;
import static com.drasavan.kingbeans.AppRunner.tap;
import static com.drasavan.kingbeans.AppRunner.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.main.MainActivity;
import com.drasavan.kingbeans.mine.bean.UserInfoBean;
import com.drasavan.kingbeans.mine.module.shop_housekeeper.ui.fragment.PintuanJifenShouruFragment;
import com.drasavan.kingbeans.mine.module.shop_housekeeper.ui.fragment.PintuanJifenXiaofeiFragment;
import com.drasavan.kingbeans.mine.module.shop_housekeeper.ui.fragment.ProfitListFragment;
import com.drasavan.kingbeans.mine.module.shop_housekeeper.ui.fragment.WithdrawalListFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/** The keeper wallet (MF layout_mine_wallet): money, oil and points with their histories, and withdrawing. */
@RunWith(RobolectricTestRunner.class)
public class ShoperWalletTest {

    @Before
    public void setUp() throws Exception {
        backend();
        signIn();
        // The stored user data is edited and written back before any screen starts, because the
        // screens read money and oil from it.
        UserInfoBean.DataBean data = app().getUserInfoJson();
        data.getUser().setMoney(30.0);
        data.getUser().setOil(12.0);
        app().setUserInfoJson(data);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    private static RecyclerView laidOut(RecyclerView list) {
        // Measuring with 0 means unspecified. Layout then fixes a 1080 by 1920 box so that rows
        // get bound.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /** Row {@code i} of the list on the page {@code fragment}, once its answer has landed (up to 5 s). */
    private static View row(FragmentActivity activity, Class<? extends Fragment> fragment, int i) throws InterruptedException {
        RecyclerView list = (RecyclerView) fragment(activity, fragment).getView()
                .findViewById(R.id.mine_mining_machines_recycler_view);
        // Each pass sleeps 10 ms and then calls run(50), for up to 250 passes, stopping as soon as
        // row i exists. If it never appears, the method returns null.
        for (int t = 0; t < 250 && laidOut(list).getChildAt(i) == null; t++) {
            Thread.sleep(10);
            run(50);
        }
        return list.getChildAt(i);
    }

    /** The request to {@code path} whose field {@code key} is {@code value}, or null. */
    private static String requestWith(String path, String key, String value) {
        // Each entry holds a path and a body. The first match wins, so an earlier request with the
        // same field value hides any later one.
        for (String[] r : Backend.requests()) {
            if (r[0].equals(path) && value.equals(JSON.parseObject(r[1]).getString(key))) {
                return r[1];
            }
        }
        return null;
    }

    /** Waits for that request, then lets its answer land. */
    private static void waitFor(String path, String key, String value) throws InterruptedException {
        // Polls up to 100 times. The assertion message names the path, key and value, so a timeout
        // shows which request never came.
        for (int i = 0; i < 100 && requestWith(path, key, value) == null; i++) {
            run(50);
        }
        assertTrue(path + " " + key + "=" + value, requestWith(path, key, value) != null);
        request(path);
    }

    @Test
    public void moneyOilAndPointsWithTheirHistories() throws Exception {
        ShoperWalletActivity activity = start(ShoperWalletActivity.class, null);
        // The wallet sends both history requests when it starts, and both are taken here before
        // any assertion.
        request("/hdKeeper/getCommisonBill");
        request("/spellRedGroup/getIntegralList");
        assertEquals("30.0", text(activity, R.id.tev_mine_wallet_num));
        assertEquals("10", text(activity, R.id.tev_mine_wallet_all_profit_num));
        View profit = row(activity, ProfitListFragment.class, 0);
        assertEquals("示例内容1", text(profit, R.id.tev_mine_profit_list_name));
        // An income amount is shown with a plus sign and one decimal.
        assertEquals("+10.0", text(profit, R.id.tev_mine_profit_list_num));
        assertEquals("已到账", text(profit, R.id.tev_mine_profit_list_statue));

        tap(activity, R.id.layout_mine_wallet_withdrawal_list);
        request("/hdKeeper/getWithdrawalBill");
        View withdrawal = row(activity, WithdrawalListFragment.class, 0);
        // A withdrawal amount is shown with a minus sign.
        assertEquals("-10.0", text(withdrawal, R.id.tev_mine_profit_list_num));
        assertEquals("处理中", text(withdrawal, R.id.tev_mine_profit_list_statue));

        // The second tab switches the header to oil (12.0) and sends a commission-bill request
        // with type 1.
        tap(activity, R.id.layout_title_two);
        waitFor("/hdKeeper/getCommisonBill", "type", "1");
        assertEquals("12.0", text(activity, R.id.tev_mine_wallet_num));
        RecyclerView oil = laidOut((RecyclerView) activity.findViewById(R.id.recycler_view_mine_wallet_huangdou));
        assertEquals("示例内容2", text(oil.getChildAt(1), R.id.tev_mine_profit_list_name));
        // On the oil tab, the money pager, the points pager and the points-spend label are all
        // hidden.
        assertFalse(activity.findViewById(R.id.mine_wallet_list).isShown());
        assertFalse(activity.findViewById(R.id.mine_jifen_list).isShown());
        assertFalse(activity.findViewById(R.id.tev_mine_jifen_xiaofei_list).isShown());

        tap(activity, R.id.layout_title_three);
        assertEquals("10.0", text(activity, R.id.tev_mine_wallet_all_profit_num));
        assertFalse(activity.findViewById(R.id.recycler_view_mine_wallet_huangdou).isShown());
        assertTrue(activity.findViewById(R.id.tev_mine_jifen_xiaofei_list).isShown());
        // The first points request, the one with showCount 1, asks for status 1, the income page.
        assertEquals("1", JSON.parseObject(requestWith("/spellRedGroup/getIntegralList", "showCount", "1")).getString("status"));
        View income = row(activity, PintuanJifenShouruFragment.class, 0);
        assertEquals("+10.0", text(income, R.id.tev_mine_profit_list_num));

        tap(activity, R.id.layout_mine_jifen_xiaofei_list);
        run(300);
        // The pager moves to page 1, the spend page, and its fragment then sends status 2.
        assertEquals(1, ((android.support.v4.view.ViewPager) activity.findViewById(R.id.mine_jifen_list)).getCurrentItem());
        waitFor("/spellRedGroup/getIntegralList", "status", "2");
        assertEquals("示例内容1", text(row(activity, PintuanJifenXiaofeiFragment.class, 0), R.id.tev_mine_profit_list_name));
    }

    @Test
    public void withdrawTheBalanceToAlipay() throws Exception {
        ShoperWalletActivity wallet = start(ShoperWalletActivity.class, null);
        // The withdraw button uses a plain startActivity, so its intent comes from nextStarted.
        tap(wallet, R.id.tev_to_withdrawal);
        Intent intent = nextStarted();
        assertEquals(ToWithdrawalActivity.class.getName(), intent.getComponent().getClassName());

        ToWithdrawalActivity activity = start(ToWithdrawalActivity.class, intent);
        request("/hdKeeper/getWithdrawalFee");
        assertEquals("30.0", text(activity, R.id.tev_to_withdrawal_num));
        assertEquals("示例内容1", text(activity, R.id.tev_to_withdrawal_str));
        // Option one selects 10, which is sent as the string "10".
        tap(activity, R.id.layout_to_withdrawal_one_money);
        tap(activity, R.id.btn_now_to_withdrawal);
        assertEquals(JSON.parseObject("{\"userId\":\"1\",\"money\":\"10\"}"),
                JSON.parseObject(request("/hdKeeper/withdrawal")));
        Intent done = nextStarted();
        assertEquals(ToWithdrawalMessageActivity.class.getName(), done.getComponent().getClassName());
        // The confirmation screen receives the amount and the account text as extras.
        assertEquals("10", done.getStringExtra("money"));
        assertEquals("示例1", done.getStringExtra("alipy"));
        assertTrue(activity.isFinishing());

        ToWithdrawalMessageActivity message = start(ToWithdrawalMessageActivity.class, done);
        assertEquals("¥10", text(message, R.id.tev_to_withdrawal_money));
        assertEquals("示例1", text(message, R.id.tev_to_withdrawal_num));
        assertTrue(text(message, R.id.tev_to_withdrawal_time).startsWith("预计 "));
        assertEquals(1, ((RecyclerView) message.findViewById(R.id.rv_web_native_ad)).getAdapter().getItemCount());
        // A tap during the countdown starts nothing. After 6.5 s of real time and a run, the
        // button shows the confirm label, and a tap then goes home.
        tap(message, R.id.btn_to_withdrawal_success);
        assertNull(nextStarted());
        Thread.sleep(6500);
        run(200);
        assertEquals("确定", text(message, R.id.btn_to_withdrawal_success));
        tap(message, R.id.btn_to_withdrawal_success);
        Intent home = nextStarted();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // This extra tells MainActivity which fragment to show on return.
        assertEquals("MineFragment", home.getStringExtra("fromToWhichFragment"));
    }

    @Test
    public void withdrawalNeedsEnoughBalance() throws Exception {
        // The screen is started directly with 30.0 as the money extra. Option two is more than
        // that, so the tap toasts and sends no request.
        ToWithdrawalActivity activity = start(ToWithdrawalActivity.class, new Intent().putExtra("money", "30.0"));
        request("/hdKeeper/getWithdrawalFee");
        tap(activity, R.id.layout_to_withdrawal_two_money);
        tap(activity, R.id.btn_now_to_withdrawal);
        assertEquals("余额不足！", toast());
        assertNull(Backend.lastRequest("/hdKeeper/withdrawal"));

        // The server refuses the withdrawal: its message is toasted and the screen stays open.
        Backend.answer("/hdKeeper/withdrawal", "{\"code\":2,\"message\":\"今日已提现\"}");
        tap(activity, R.id.layout_to_withdrawal_one_money);
        tap(activity, R.id.btn_now_to_withdrawal);
        request("/hdKeeper/withdrawal");
        assertEquals("今日已提现", toast());
        assertFalse(activity.isFinishing());
    }
}
