/*
 * Exercises the new-user coupon list, giving a coupon to a phone number, and the re-sign card
 * list, each backed by the stub backend. The list screens send a page request, then show the total
 * count and one row per record. They can be checked with MineTestData's rowCount and rowText
 * helpers. The give popup checks the phone before sending and closes only on success.
 */
package com.drasavan.kingbeans.mine.ui;

import static com.drasavan.kingbeans.AppRunner.backend;
import static com.drasavan.kingbeans.AppRunner.nextStarted;
import static com.drasavan.kingbeans.AppRunner.request;
import static com.drasavan.kingbeans.AppRunner.run;
import static com.drasavan.kingbeans.AppRunner.signIn;
import static com.drasavan.kingbeans.AppRunner.start;
import static com.drasavan.kingbeans.AppRunner.tap;
import static com.drasavan.kingbeans.AppRunner.toast;
import static com.drasavan.kingbeans.AppRunner.type;
import static com.drasavan.kingbeans.mine.MineTestData.rowCount;
import static com.drasavan.kingbeans.mine.MineTestData.rowText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.mine.module.sing_in.ui.SinginMessageActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/** New-user coupons (拉新券): the list, giving one away; and the re-sign cards (补签卡). */
@RunWith(RobolectricTestRunner.class)
public class CouponsTest {

    @Before
    public void setUp() throws Exception {
        backend();
        signIn();
    }

    @Test
    public void couponListShowsCountAndRows() throws Exception {
        LaXinJuanMessageActivity activity = start(LaXinJuanMessageActivity.class, null);
        // The list asks for page 1 with 10 rows per page, and both values are sent as strings.
        JSONObject sent = JSON.parseObject(request("/hdFlow/userInviteCouponList"));
        assertEquals("1", sent.getString("currentPage"));
        assertEquals("10", sent.getString("showCount"));
        // The count label shows "2", matching the two rows the stub answer gives.
        assertEquals("2", ((TextView) activity.findViewById(R.id.tev_laxinjuan_num)).getText().toString());
        assertEquals(2, rowCount(activity.findViewById(R.id.rv_laxinjuan_list)));
        assertEquals("示例内容1", rowText(activity.findViewById(R.id.rv_laxinjuan_list), 0, R.id.tev_mine_profit_list_name));
        assertEquals("2024-01-01 10:00:00", rowText(activity.findViewById(R.id.rv_laxinjuan_list), 0, R.id.tev_mine_profit_list_time));
        // The third column shows the record's amount with a leading "+".
        assertEquals("+2", rowText(activity.findViewById(R.id.rv_laxinjuan_list), 0, R.id.tev_mine_profit_list_num));

        tap(activity, R.id.tev_zensong_laxinjuan);
        // Tapping the give button only opens the popup activity, and no request is sent from this
        // screen.
        assertEquals(SaveLaXinJuanPopupActivity.class.getName(), nextStarted().getComponent().getClassName());
        tap(activity, R.id.tev_title_rule);
        Intent rule = nextStarted();
        assertEquals(LaXinJuanMessageRulePopupActivity.class.getName(), rule.getComponent().getClassName());
        // The rule popup is started with the intent just captured, so the close button can be
        // checked on a real instance.
        LaXinJuanMessageRulePopupActivity rules = start(LaXinJuanMessageRulePopupActivity.class, rule);
        tap(rules, R.id.imv_keeper_ok_close);
        assertTrue(rules.isFinishing());
    }

    @Test
    public void couponIsGivenToAPhone() throws Exception {
        SaveLaXinJuanPopupActivity activity = start(SaveLaXinJuanPopupActivity.class, null);
        type(activity, R.id.et_phone_number, "13900000000");
        tap(activity, R.id.tev_yes);
        // The gift request carries the typed phone and the signed-in user id "1".
        JSONObject sent = JSON.parseObject(request("/hdFlow/giveInviteCoupon"));
        assertEquals("13900000000", sent.getString("phone"));
        assertEquals("1", sent.getString("userId"));
        assertEquals("成功", toast());
        // On success the popup shows the server's message and finishes.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void couponNeedsAnElevenDigitPhone() throws Exception {
        SaveLaXinJuanPopupActivity activity = start(SaveLaXinJuanPopupActivity.class, null);
        tap(activity, R.id.tev_yes);
        // An empty field gets its own message, separate from the format check below.
        assertEquals("请输入手机号码！", toast());
        // Seven digits is not a full phone number, so the second message is shown.
        type(activity, R.id.et_phone_number, "1390000");
        tap(activity, R.id.tev_yes);
        assertEquals("请输入正确的手机号码！", toast());
        // Pending work is run for 300 ms first, so a request sent late would still be caught by
        // the assertion.
        run(300);
        assertNull(Backend.lastRequest("/hdFlow/giveInviteCoupon"));
    }

    @Test
    public void couponGiftErrorIsShown() throws Exception {
        // Code 1 fails the gift, and its message is shown as a toast.
        Backend.answer("/hdFlow/giveInviteCoupon", "{\"code\":1,\"message\":\"拉新券不足\"}");
        SaveLaXinJuanPopupActivity activity = start(SaveLaXinJuanPopupActivity.class, null);
        type(activity, R.id.et_phone_number, "13900000000");
        tap(activity, R.id.tev_yes);
        request("/hdFlow/giveInviteCoupon");
        assertEquals("拉新券不足", toast());
        // On failure the popup stays open so the number can be retried.
        assertTrue(!activity.isFinishing());
    }

    @Test
    public void reSignCardsShowCountAndRows() throws Exception {
        BuQianKaMessageActivity activity = start(BuQianKaMessageActivity.class, null);
        assertEquals("1", JSON.parseObject(request("/hdFlow/userReSignList")).getString("currentPage"));
        assertEquals("2", ((TextView) activity.findViewById(R.id.tev_sing_in_card_num)).getText().toString());
        assertEquals(2, rowCount(activity.findViewById(R.id.rv_sing_in_list)));
        // Row index 1 is the second record, whose name is "示例内容2".
        assertEquals("示例内容2", rowText(activity.findViewById(R.id.rv_sing_in_list), 1, R.id.tev_mine_profit_list_name));

        // The sign-in button leads to the sign-in screen, and the rule link leads to the re-sign
        // rule popup.
        tap(activity, R.id.tev_sing_in);
        assertEquals(SinginMessageActivity.class.getName(), nextStarted().getComponent().getClassName());
        tap(activity, R.id.tev_title_rule);
        assertEquals(BuQianKaMessageRulePopupActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
