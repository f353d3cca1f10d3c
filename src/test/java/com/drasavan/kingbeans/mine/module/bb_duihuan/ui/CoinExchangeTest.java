/*
 * Drives the coin exchange screens under Robolectric against a backend whose replies the tests set
 * with Backend.answer. Each test starts a screen and waits for its list request, then types into
 * et_hdbc_num and taps tev_duihuan_btn. It then checks the computed amount, the num sent and the
 * toast. Every expected number is worked from the rates and fees in the shared CONFIG reply and
 * the cached balances of 10. Refusal tests wait briefly and then check that the backend never saw
 * the convert request.
 */
package com.drasavan.kingbeans.mine.module.bb_duihuan.ui;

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
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.mine.MineTestData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/** Coin exchange: balances and rates, and the four converters HD↔HDBC, BC↔HDBC (cached HD 10, HDBC 10, BC 10). */
@RunWith(RobolectricTestRunner.class)
public class CoinExchangeTest {

    /** One reply for both getConfig types: type 1 reads hdbcOil/oilHdbc/oilFee, type 3 hdbcBc/bcHdbc/bcFee. */
    private static final String CONFIG = "{\"code\":0,\"message\":\"成功\",\"data\":{\"hdbcOil\":2.0,\"oilHdbc\":4.0,"
            + "\"oilFee\":0.05,\"hdbcFee\":0.1,\"hdbcBc\":3.0,\"bcHdbc\":5.0,\"bcFee\":0.02,"
            + "\"bcUserCondition\":{\"inviteNum\":3,\"bcUse\":1.0,\"bcAll\":6.0,\"bcRest\":5.0}}}";

    /**
     * Order matters here. The backend exists before signing in, the user is cached, and getConfig
     * is answered before any test starts a screen. That way every screen reads the CONFIG rates
     * and balances of 10.
     */
    @Before
    public void setUp() throws Exception {
        backend();
        signIn();
        MineTestData.cacheUser();
        Backend.answer("/hdCurrencyConvert/getConfig", CONFIG);
    }

    /**
     * Reads a view's text. The cast throws ClassCastException if the id names a view that is not a
     * TextView, and a missing view gives a NullPointerException.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Parses what request returns for a convert path as JSON and asserts it carries userId 1 from
     * the signed-in user. It returns num as a string so callers can check its exact two-decimal
     * form, such as 8.00 for a typed 8.
     */
    private static String sentNum(String path) throws InterruptedException {
        JSONObject sent = JSON.parseObject(request(path));
        assertEquals("1", sent.getString("userId"));
        return sent.getString("num");
    }

    @Test
    public void balancesAndRatesAreShown() throws Exception {
        BBDuihuanActivity activity = start(BBDuihuanActivity.class, null);
        request("/hdUser/v2/getUserById");
        run(1000);
        // BC and HDBC balances show one decimal while HD shows two, so the expected strings differ
        // in form though all three are 10.
        assertEquals("10.0", text(activity, R.id.tev_bc_num));
        assertEquals("10.0", text(activity, R.id.tev_hdbc_num));
        assertEquals("10.00", text(activity, R.id.tev_hd_num));
        // Each rate line pairs one rate with a fee shown as a percentage: hdbcBc 3.0 with hdbcFee
        // 0.1 gives 1/3.0 and 10.0%, and bcHdbc 5.0 with bcFee 0.02 gives 1/5.0 and 2.0%. Likewise
        // oilHdbc 4.0 with oilFee 0.05 gives 5.0%, and hdbcOil 2.0 with hdbcFee 0.1 gives 10.0%.
        assertEquals("HDBC券兑换成BC的兑换率为1/3.0 手续费: 10.0%", text(activity, R.id.tev_hdbc_to_bc_lv));
        assertEquals("BC券兑换成HDBC的兑换率为1/5.0 手续费: 2.0%", text(activity, R.id.tev_bc_to_hdbc_lv));
        assertEquals("HD券兑换成HDBC的兑换率为1/4.0 手续费: 5.0%", text(activity, R.id.tev_hd_to_hdbc_lv));
        assertEquals("HDBC券兑换成HD的兑换率为1/2.0 手续费: 10.0%", text(activity, R.id.tev_hdbc_to_hd_lv));

        tap(activity, R.id.tev_hd_to_hdbc_btn);
        assertEquals(HDToHDBCActivity.class.getName(), nextStarted().getComponent().getClassName());
        tap(activity, R.id.tev_hdbc_to_bc_btn);
        assertEquals(HDBCToBCActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void hdIsConvertedToHdbc() throws Exception {
        HDToHDBCActivity activity = start(HDToHDBCActivity.class, null);
        request("/hdCurrencyConvert/getUserHdbcList");
        // The HDBC list reply yields two rows, and this screen hides the own-HDBC balance view.
        assertEquals(2, rowCount(activity.findViewById(R.id.rv_duihuan_list)));
        assertFalse(activity.findViewById(R.id.tev_mine_hdbc_num).isShown());
        type(activity, R.id.et_hdbc_num, "8");
        // The HD cost of 8 HDBC agrees with 8 divided by oilHdbc 4.0, then raised by the 0.05 fee:
        // 2 × 1.05 = 2.1.
        assertEquals("2.1", text(activity, R.id.tev_oil_num));
        tap(activity, R.id.tev_duihuan_btn);
        assertEquals("8.00", sentNum("/hdCurrencyConvert/setHdTOHdbc"));
        assertEquals("兑换成功！", toast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void hdCostAboveTheBalanceIsRefused() throws Exception {
        HDToHDBCActivity activity = start(HDToHDBCActivity.class, null);
        request("/hdCurrencyConvert/getUserHdbcList");
        // 40 HDBC would cost 40 / 4.0 × 1.05 = 10.5 HD, above the cached 10, so the tap must stop
        // at a toast.
        type(activity, R.id.et_hdbc_num, "40");
        tap(activity, R.id.tev_duihuan_btn);
        assertEquals("HD券数量不足！", toast());
        // run(300) gives any stray convert request time to reach the backend, so the null check
        // afterwards means nothing was sent.
        run(300);
        assertNull(Backend.lastRequest("/hdCurrencyConvert/setHdTOHdbc"));
    }

    @Test
    public void hdbcIsConvertedToHd() throws Exception {
        HDBCToHDActivity activity = start(HDBCToHDActivity.class, null);
        request("/hdFlow/userOilList");
        assertFalse(activity.findViewById(R.id.tev_mine_hd_num).isShown());
        type(activity, R.id.et_hdbc_num, "3");
        // 3 HDBC yields 3 × hdbcOil 2.0 = 6.0 HD.
        assertEquals("6.0", text(activity, R.id.tev_oil_num));
        tap(activity, R.id.tev_duihuan_btn);
        assertEquals("3.00", sentNum("/hdCurrencyConvert/setHdbcToHd"));
        assertEquals("兑换成功！", toast());
        assertTrue(activity.isFinishing());

        // A fresh instance checks the balance guard: 12 HDBC exceeds the cached 10.
        HDBCToHDActivity again = start(HDBCToHDActivity.class, null);
        type(again, R.id.et_hdbc_num, "12");
        tap(again, R.id.tev_duihuan_btn);
        assertEquals("HDBC数量不足！", toast());
    }

    @Test
    public void bcIsConvertedToHdbc() throws Exception {
        BCToHDBCActivity activity = start(BCToHDBCActivity.class, null);
        request("/hdCurrencyConvert/getUserHdbcList");
        // These three views come from bcUserCondition (bcAll 6.0, bcRest 5.0 and inviteNum 3) and
        // are shown without decimals.
        assertEquals("6BC", text(activity, R.id.tev_all_duihuan));
        assertEquals("5BC", text(activity, R.id.tev_ke_duihuan));
        assertEquals("3", text(activity, R.id.tev_invite_name));
        // This screen shows the HD balance view and hides the HDBC one, the reverse of the other
        // HDBC screens here.
        assertTrue(activity.findViewById(R.id.tev_mine_hd_num).isShown());
        assertFalse(activity.findViewById(R.id.tev_mine_hdbc_num).isShown());
        type(activity, R.id.et_hdbc_num, "10");
        // 10 BC costs 10 / bcHdbc 5.0 × (1 + bcFee 0.02) = 2.04.
        assertEquals("2.04", text(activity, R.id.tev_oil_num));
        tap(activity, R.id.tev_duihuan_btn);
        assertEquals("10.00", sentNum("/hdCurrencyConvert/setBcToHdbc"));
        assertEquals("兑换成功！", toast());
        assertTrue(activity.isFinishing());

        BCToHDBCActivity again = start(BCToHDBCActivity.class, null);
        // 100 BC exceeds the cached BC of 10, giving the BC shortage toast instead of a request.
        type(again, R.id.et_hdbc_num, "100");
        tap(again, R.id.tev_duihuan_btn);
        assertEquals("BC数量不足！", toast());
    }

    @Test
    public void hdbcIsConvertedToBc() throws Exception {
        HDBCToBCActivity activity = start(HDBCToBCActivity.class, null);
        request("/hdCurrencyConvert/getUserBcList");
        assertFalse(activity.findViewById(R.id.tev_mine_hd_num).isShown());
        type(activity, R.id.et_hdbc_num, "4");
        // 4 HDBC yields 4 × hdbcBc 3.0 = 12.0 BC.
        assertEquals("12.0", text(activity, R.id.tev_oil_num));
        tap(activity, R.id.tev_duihuan_btn);
        assertEquals("4.00", sentNum("/hdCurrencyConvert/setHdbcTOBc"));
        assertEquals("兑换成功！", toast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void hdbcToBcChecksTheHdbcBalanceNotTheBcOne() throws Exception {
        // HDBC 10 (cached), BC 50 (from the BC list): 20 HDBC is more than the user has
        Backend.answer("/hdCurrencyConvert/getUserBcList", "{\"code\":0,\"message\":\"成功\",\"data\":{\"bc\":50.0,"
                + "\"bcFrozen\":0.0,\"list\":{\"pageNum\":1,\"list\":[]}}}");
        HDBCToBCActivity activity = start(HDBCToBCActivity.class, null);
        request("/hdCurrencyConvert/getUserBcList");
        type(activity, R.id.et_hdbc_num, "20");
        tap(activity, R.id.tev_duihuan_btn);
        assertEquals("HDBC数量不足！", toast());
        run(300);
        assertNull(Backend.lastRequest("/hdCurrencyConvert/setHdbcTOBc"));
    }
}
