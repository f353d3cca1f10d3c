/*
 * Drives the HD details screen, and the lock screens opened from it, against a scripted backend
 * under Robolectric. setUp answers the history endpoint before starting the details activity, so
 * every test begins with that screen loaded. openLocks taps through to the lock screen and checks
 * that both of its loads were sent. Each next screen is started from the Intent the previous one
 * fired, so it gets the extras the app gave it. Requests are checked by path through sent and
 * Backend.lastRequest, and messages through toast.
 */
package com.drasavan.kingbeans.mine.module.oilbeans_details;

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
import static org.robolectric.Shadows.shadowOf;

import com.alibaba.fastjson.JSONObject;
import com.drasavan.kingbeans.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;

import backend.Backend;

/** HD: balance and history, locked HD and its records, locking an amount, the lock rules. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class OilBeansTest {

    private OilBeansDetailsActivity hd;

    @Before
    public void setUp() throws Exception {
        backend();
        allowAll();
        signIn();
        // The balance 123.456789123 has more than eight decimals, so the display can be seen cut
        // to eight. The list has one row with status 1 and one with status 0, so both status
        // labels get checked.
        Backend.answer("/hdFlow/userOilList", "{\"code\":0,\"message\":\"成功\",\"data\":{\"oil\":123.456789123,\"frozen\":2.5,"
                + "\"list\":[{\"remark\":\"签到奖励\",\"createTime\":1704074400000,\"status\":1,\"oil\":1.5},"
                + "{\"remark\":\"购买商品\",\"createTime\":1704074400000,\"status\":0,\"oil\":-20.0}],\"page\":{\"currentPage\":1}}}");
        hd = start(OilBeansDetailsActivity.class, null);
    }

    /** Opens the locked-HD screen from the lock button, as the user does. */
    private SuocangActivity openLocks() throws Exception {
        tap(hd, R.id.imv_suocang_btn);
        // nextStarted gives the Intent the tap produced, and starting from it keeps whatever the
        // details screen put in it.
        SuocangActivity locks = start(SuocangActivity.class, nextStarted());
        // Checking both requests here means each caller gets a lock screen whose two loads have
        // already been made.
        sent("/spellRedGroup/getLockHd");
        sent("/spellRedGroup/getHDLockList");
        return locks;
    }

    @Test
    public void showsHdToEightDecimalsAndHistory() throws Exception {
        JSONObject sent = sent("/hdFlow/userOilList");
        assertEquals("1", sent.getString("currentPage"));
        assertEquals("8", sent.getString("showCount"));
        // 123.456789123 shown to eight decimals gives 123.45678912, and 2.5 is padded to
        // 2.50000000.
        assertEquals("123.45678912", text(hd, R.id.tev_current_oil_beans_num));
        assertEquals("2.50000000", text(hd, R.id.tev_frozen_oil_beans_num));
        // Each row shows its remark with a label chosen by its status: 1 gives 交易成功 and 0 gives
        // 待付款.
        assertTrue(texts(hd).toString(), texts(hd).containsAll(Arrays.asList(
                "签到奖励", "交易成功", "购买商品", "待付款")));
    }

    @Test
    public void showsLockedHdAndRecords() throws Exception {
        SuocangActivity locks = openLocks();
        // The lock list pages by 10 rows, unlike the history's 8.
        assertEquals("10", JSONObject.parseObject(Backend.lastRequest("/spellRedGroup/getHDLockList")).getString("showCount"));
        assertEquals("50.0", text(locks, R.id.tev_sing_in_card_num));
        assertTrue(texts(locks).toString(), texts(locks).containsAll(Arrays.asList(
                "锁仓30天", "锁仓", "50.0", "锁仓到期", "释放", "20.0")));

        tap(locks, R.id.tev_title_rule);
        SuocangRuleActivity rules = start(SuocangRuleActivity.class, nextStarted());
        assertEquals("锁仓规则", text(rules, R.id.tev_title));
    }

    @Test
    public void locksAnAmountAndReloads() throws Exception {
        SuocangActivity locks = openLocks();
        tap(locks, R.id.tev_sing_in);
        // The popup is started for a result with request code 200, and it carries the most HD that
        // may be locked, 80.0, as maxHD.
        ShadowActivity.IntentForResult asked = shadowOf(locks).getNextStartedActivityForResult();
        assertEquals(200, asked.requestCode);
        assertEquals(80.0, asked.intent.getDoubleExtra("maxHD", 0), 0);
        SuocangPopupActivity popup = start(SuocangPopupActivity.class, asked.intent);
        type(popup, R.id.et_suo_hd, "30");
        tap(popup, R.id.tev_popup_yes);
        assertEquals("30", sent("/spellRedGroup/lockHd").getString("num"));
        assertEquals("锁仓成功", toast());
        // The popup returns result code 200 and finishes, which is what makes the lock screen
        // reload below.
        assertEquals(200, shadowOf(popup).getResultCode());
        assertTrue(popup.isFinishing());

        // Clearing recorded requests before delivering the result means the two loads checked next
        // can only come from the reload.
        Backend.reset();
        // receiveResult hands the popup's own result code and Intent back to the lock screen, as
        // the system would on return.
        shadowOf(locks).receiveResult(asked.intent, shadowOf(popup).getResultCode(), shadowOf(popup).getResultIntent());
        sent("/spellRedGroup/getLockHd");
        // The reload starts the list again at page 1.
        assertEquals("1", sent("/spellRedGroup/getHDLockList").getString("currentPage"));
    }

    @Test
    public void lockAmountMustBeGivenAndWithinRange() throws Exception {
        SuocangActivity locks = openLocks();
        tap(locks, R.id.tev_sing_in);
        SuocangPopupActivity popup = start(SuocangPopupActivity.class, shadowOf(locks).getNextStartedActivityForResult().intent);
        // Empty input is rejected first. Then 81, one above the 80 maxHD, is rejected as out of
        // range.
        tap(popup, R.id.tev_popup_yes);
        assertEquals("锁仓数量不能为空！", toast());
        type(popup, R.id.et_suo_hd, "81");
        tap(popup, R.id.tev_popup_yes);
        assertEquals("超出可锁范围！", toast());
        // run(300) lets queued work go, so the null check shows that neither rejected tap reached
        // lockHd.
        run(300);
        assertNull(Backend.lastRequest("/spellRedGroup/lockHd"));
    }

    @Test
    public void pageWithoutListShowsNoData() throws Exception {
        // An answer with zero balances and no list field must still end with the no-data view
        // shown.
        Backend.answer("/hdFlow/userOilList", "{\"code\":0,\"message\":\"成功\",\"data\":{\"oil\":0,\"frozen\":0,"
                + "\"page\":{\"currentPage\":1}}}");
        OilBeansDetailsActivity empty = start(OilBeansDetailsActivity.class, null);
        sent("/hdFlow/userOilList");
        assertTrue(empty.findViewById(R.id.tev_no_data).isShown());
    }

    @Test
    public void historyErrorShowsServerMessage() throws Exception {
        // A nonzero code makes the screen toast the server's message.
        Backend.answer("/hdFlow/userOilList", "{\"code\":1,\"message\":\"系统繁忙\"}");
        start(OilBeansDetailsActivity.class, null);
        sent("/hdFlow/userOilList");
        assertEquals("系统繁忙", toast());
    }
}
