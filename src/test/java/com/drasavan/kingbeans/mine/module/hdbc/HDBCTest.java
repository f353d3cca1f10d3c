/*
 * Tests the HDBC screens: the balance and history screen, the exchange popup in both directions,
 * and the rules screen. setUp sets the signed-in user's stored HD, kept in the oil field, to
 * 100.0. It also stubs the exchange config with rates and fees before the history screen starts,
 * so each exchange test sees the same balances. openExchange opens the popup from the exchange
 * button and checks that the history screen passes its HDBC balance of 20.0 along. Refused
 * exchanges are checked by their toast and by the absence of any recorded exchange request.
 */
package com.drasavan.kingbeans.mine.module.hdbc;

import static com.drasavan.kingbeans.AppRunner.allowAll;
import static com.drasavan.kingbeans.AppRunner.app;
import static com.drasavan.kingbeans.AppRunner.backend;
import static com.drasavan.kingbeans.AppRunner.nextStarted;
import static com.drasavan.kingbeans.AppRunner.signIn;
import static com.drasavan.kingbeans.AppRunner.start;
import static com.drasavan.kingbeans.AppRunner.tap;
import static com.drasavan.kingbeans.AppRunner.toast;
import static com.drasavan.kingbeans.AppRunner.type;
import static com.drasavan.kingbeans.mine.module.Shown.sent;
import static com.drasavan.kingbeans.mine.module.Shown.text;
import static com.drasavan.kingbeans.mine.module.Shown.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.mine.bean.UserInfoBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import backend.Backend;

/** HDBC: balance and history, exchanging HD and HDBC, the rules. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class HDBCTest {

    private HDBCActivity hdbc;

    @Before
    public void setUp() throws Exception {
        backend();
        allowAll();
        signIn();
        // The popup's HD balance is read from the stored user info, so it is changed and stored
        // back before any screen starts.
        UserInfoBean.DataBean info = app().getUserInfoJson();
        info.getUser().setOil(100.0);
        app().setUserInfoJson(info);
        // The config must be stubbed before the popup opens, since the popup requests it with type
        // "1"; its rates drive the converted amounts the exchange tests expect.
        Backend.answer("/hdCurrencyConvert/getConfig", "{\"code\":0,\"message\":\"成功\",\"data\":"
                + "{\"oilHdbc\":10.0,\"hdbcOil\":8.0,\"oilFee\":0.1,\"hdbcFee\":0.05}}");
        hdbc = start(HDBCActivity.class, null);
        // The returned request is not kept here; showsBalanceAndHistory reads the same request
        // again through Backend.lastRequest.
        sent("/hdCurrencyConvert/getUserHdbcList");
    }

    /** Taps "exchange" and opens the exchange popup it starts. */
    private HDBCandHDpopupActivity openExchange() throws Exception {
        tap(hdbc, R.id.tev_hdbc_duihuan);
        Intent next = nextStarted();
        // The balance extra must equal the 20.0 shown on the history screen; a missing extra would
        // read as the default 0 and fail.
        assertEquals(20.0, next.getDoubleExtra("mineHdbcNum", 0), 0);
        HDBCandHDpopupActivity exchange = start(HDBCandHDpopupActivity.class, next);
        assertEquals("1", sent("/hdCurrencyConvert/getConfig").getString("type"));
        return exchange;
    }

    @Test
    public void showsBalanceAndHistory() throws Exception {
        // History asks for page 1 with 10 rows; the frozen amount and the signed history rows come
        // from the stub answer.
        JSONObject sent = JSON.parseObject(Backend.lastRequest("/hdCurrencyConvert/getUserHdbcList"));
        assertEquals("1", sent.getString("currentPage"));
        assertEquals("10", sent.getString("showCount"));
        assertEquals("20.0", text(hdbc, R.id.tev_hdbc_num));
        assertEquals("2.0", text(hdbc, R.id.tev_hdbc_donjie));
        assertTrue(texts(hdbc).toString(), texts(hdbc).containsAll(Arrays.asList(
                "HD兑换HDBC", "余额：20.0", "+5.0", "HDBC到账", "HDBC兑换HD", "-3.0", "HDBC转出")));
    }

    @Test
    public void exchangesHdForHdbcAndStoresNewHd() throws Exception {
        HDBCandHDpopupActivity exchange = openExchange();
        assertEquals("100.0", text(exchange, R.id.tev_mine_hd_num));
        // 20 HD against the stubbed config shows 2.2 in tev_oil_num, and the request sends the
        // typed amount with two decimals, 20.00.
        type(exchange, R.id.et_hdbc_num, "20");
        assertEquals("2.2", text(exchange, R.id.tev_oil_num));
        tap(exchange, R.id.tev_duihuan_btn);
        assertEquals("20.00", sent("/hdCurrencyConvert/setHdTOHdbc").getString("num"));
        assertEquals("兑换成功！", toast());
        // After success the stored HD balance is replaced: the test expects 10.0, not 100.0 minus
        // 20.
        assertEquals(10.0, app().getUserInfoJson().getUser().getOil(), 0);
        assertTrue(exchange.isFinishing());
    }

    @Test
    public void exchangesHdbcForHd() throws Exception {
        HDBCandHDpopupActivity exchange = openExchange();
        // imv_change_to flips the direction to HDBC into HD and hides the HD balance; 5 HDBC then
        // shows 40.0, which is 5 times the stubbed hdbcOil of 8.0.
        tap(exchange, R.id.imv_change_to);
        assertFalse(exchange.findViewById(R.id.tev_mine_hd_num).isShown());
        type(exchange, R.id.et_hdbc_num, "5");
        assertEquals("40.0", text(exchange, R.id.tev_oil_num));
        tap(exchange, R.id.tev_duihuan_btn);
        assertEquals("5.00", sent("/hdCurrencyConvert/setHdbcToHd").getString("num"));
        assertEquals("兑换成功！", toast());
        assertTrue(exchange.isFinishing());
    }

    @Test
    public void exchangeBeyondBalanceIsRefused() throws Exception {
        HDBCandHDpopupActivity exchange = openExchange();
        // 1000 HD is over the stored 100.0 and is refused with HD券数量不足.
        type(exchange, R.id.et_hdbc_num, "1000");
        tap(exchange, R.id.tev_duihuan_btn);
        assertEquals("HD券数量不足！", toast());

        // In the other direction 21 is one over the 20.0 HDBC balance and is refused with
        // HDBC数量不足; neither exchange endpoint may be called.
        tap(exchange, R.id.imv_change_to);
        type(exchange, R.id.et_hdbc_num, "21");
        tap(exchange, R.id.tev_duihuan_btn);
        assertEquals("HDBC数量不足！", toast());
        assertNull(Backend.lastRequest("/hdCurrencyConvert/setHdTOHdbc"));
        assertNull(Backend.lastRequest("/hdCurrencyConvert/setHdbcToHd"));
    }

    @Test
    public void rulesOpenFromTitle() throws Exception {
        // The title's rule link opens the rules screen, and its back layout finishes it.
        tap(hdbc, R.id.tev_title_rule);
        HDBCRuleActivity rules = start(HDBCRuleActivity.class, nextStarted());
        assertEquals("HDBC规则", text(rules, R.id.tev_title));
        tap(rules, R.id.layout_back);
        assertTrue(rules.isFinishing());
    }
}
