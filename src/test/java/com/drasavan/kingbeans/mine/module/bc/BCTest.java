/*
 * Tests the BC ledger screen and the two-way HDBC↔BC popup under Robolectric, with backend replies
 * set through Backend.answer. The ledger test checks the list request's page size, the balances
 * and first row, and which screens its buttons start. The popup tests start HDBCandBCActivity
 * directly with the mineBcNum extra the ledger passes, wait for getConfig, then type and tap as a
 * user would. Tapping imv_change_to flips the popup's direction, which changes the computed
 * amount, the request path and which balance is checked.
 */
package com.drasavan.kingbeans.mine.module.bc;

import static com.drasavan.kingbeans.AppRunner.backend;
import static com.drasavan.kingbeans.AppRunner.nextStarted;
import static com.drasavan.kingbeans.AppRunner.request;
import static com.drasavan.kingbeans.AppRunner.run;
import static com.drasavan.kingbeans.AppRunner.signIn;
import static com.drasavan.kingbeans.AppRunner.start;
import static com.drasavan.kingbeans.AppRunner.tap;
import static com.drasavan.kingbeans.AppRunner.toast;
import static com.drasavan.kingbeans.AppRunner.type;
import static com.drasavan.kingbeans.mine.MineTestData.rowText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.mine.MineTestData;
import com.drasavan.kingbeans.mine.module.hdbc.HDBCRuleActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/** The BC ledger and the HDBC↔BC popup converter (cached HDBC 10, BC 10 from the ledger). */
@RunWith(RobolectricTestRunner.class)
public class BCTest {

    /**
     * The getConfig reply carries only the HDBC↔BC fields the expected values here are worked
     * from. It is registered before any screen starts.
     */
    @Before
    public void setUp() throws Exception {
        backend();
        signIn();
        MineTestData.cacheUser();
        Backend.answer("/hdCurrencyConvert/getConfig", "{\"code\":0,\"message\":\"成功\",\"data\":{\"hdbcBc\":3.0,"
                + "\"bcHdbc\":5.0,\"bcFee\":0.02,\"hdbcFee\":0.1,\"bcUserCondition\":{\"inviteNum\":3,\"bcUse\":1,\"bcAll\":6,\"bcRest\":5}}}");
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void ledgerShowsBalanceAndRowsAndOpensTheConverter() throws Exception {
        BCActivity activity = start(BCActivity.class, null);
        // The ledger asks for pages of 10 rows, read from the showCount field of its list request.
        assertEquals("10", JSON.parseObject(request("/hdCurrencyConvert/getUserBcList")).getString("showCount"));
        assertEquals("10.0", text(activity, R.id.tev_hdbc_num));
        assertEquals("10.0", text(activity, R.id.tev_bc_donjie));
        assertEquals("余额：10.0", rowText(activity.findViewById(R.id.rv_bc_list), 0, R.id.tev_mine_profit_list_yue));
        assertEquals("+10.0", rowText(activity.findViewById(R.id.rv_bc_list), 0, R.id.tev_mine_profit_list_num));
        assertEquals("HDBC到账", rowText(activity.findViewById(R.id.rv_bc_list), 0, R.id.tev_mine_profit_list_statue));

        tap(activity, R.id.tev_title_rule);
        assertEquals(HDBCRuleActivity.class.getName(), nextStarted().getComponent().getClassName());
        // The converter is started with the ledger's BC balance in mineBcNum; this 10.0 is the
        // value the popup tests pass themselves.
        tap(activity, R.id.tev_hdbc_duihuan);
        Intent next = nextStarted();
        assertEquals(HDBCandBCActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(10.0, next.getDoubleExtra("mineBcNum", 0), 0.0001);
    }

    @Test
    public void popupConvertsHdbcToBcByDefault() throws Exception {
        // mineBcNum 10.0 supplies the BC balance that popupChecksBothBalances later exceeds.
        HDBCandBCActivity activity = start(HDBCandBCActivity.class, new Intent().putExtra("mineBcNum", 10.0));
        request("/hdCurrencyConvert/getConfig");
        // 5BC is bcRest 5 from the config's bcUserCondition.
        assertEquals("5BC", text(activity, R.id.tev_ke_duihuan));
        assertFalse(activity.findViewById(R.id.tev_mine_hd_num).isShown());
        type(activity, R.id.et_hdbc_num, "4");
        // In the default direction, 4 HDBC × hdbcBc 3.0 = 12.0 BC.
        assertEquals("12.0", text(activity, R.id.tev_oil_num));
        tap(activity, R.id.tev_duihuan_btn);
        assertEquals("4.00", JSON.parseObject(request("/hdCurrencyConvert/setHdbcTOBc")).getString("num"));
        assertEquals("兑换成功！", toast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void swappedPopupConvertsBcToHdbc() throws Exception {
        HDBCandBCActivity activity = start(HDBCandBCActivity.class, new Intent().putExtra("mineBcNum", 10.0));
        request("/hdCurrencyConvert/getConfig");
        tap(activity, R.id.imv_change_to);
        assertTrue(activity.findViewById(R.id.tev_mine_hd_num).isShown());
        assertFalse(activity.findViewById(R.id.tev_mine_hdbc_num).isShown());
        type(activity, R.id.et_hdbc_num, "10");
        // After the swap, 10 BC costs 10 / bcHdbc 5.0 × 1.02 = 2.04, and the request goes to
        // setBcToHdbc instead of setHdbcTOBc.
        assertEquals("2.04", text(activity, R.id.tev_oil_num));
        tap(activity, R.id.tev_duihuan_btn);
        assertEquals("10.00", JSON.parseObject(request("/hdCurrencyConvert/setBcToHdbc")).getString("num"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void popupChecksBothBalances() throws Exception {
        HDBCandBCActivity activity = start(HDBCandBCActivity.class, new Intent().putExtra("mineBcNum", 10.0));
        request("/hdCurrencyConvert/getConfig");
        // 20 HDBC exceeds the cached 10; after the swap, 100 BC exceeds the 10 from mineBcNum. So
        // each direction checks its own source balance, and neither convert path is called.
        type(activity, R.id.et_hdbc_num, "20");
        tap(activity, R.id.tev_duihuan_btn);
        assertEquals("HDBC数量不足！", toast());
        tap(activity, R.id.imv_change_to);
        type(activity, R.id.et_hdbc_num, "100");
        tap(activity, R.id.tev_duihuan_btn);
        assertEquals("BC数量不足！", toast());
        run(300);
        assertNull(Backend.lastRequest("/hdCurrencyConvert/setHdbcTOBc"));
        assertNull(Backend.lastRequest("/hdCurrencyConvert/setBcToHdbc"));
    }
}
