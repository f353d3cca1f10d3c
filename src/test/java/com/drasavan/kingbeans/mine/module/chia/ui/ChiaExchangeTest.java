/*
 * Tests the Chia pages under Robolectric with a cached HD balance of 10 and backend replies set
 * through Backend.answer. The shared getConfig reply puts the limits xchMax 4.0 and distMax 3.0 at
 * the top level and the rates, as strings, under config, with data null. The HD→XCH and
 * HD→computing-power screens prefill the amount from those limits and refuse larger amounts before
 * checking the HD balance. The refinery screen sends its request only after a popup is confirmed.
 */
package com.drasavan.kingbeans.mine.module.chia.ui;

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
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.mine.MineTestData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Locale;

import backend.Backend;

/** Chia: the XCH page with HD and rates, HD→XCH, HD→computing power, refinery oil→computing power (cached HD 10). */
@RunWith(RobolectricTestRunner.class)
public class ChiaExchangeTest {

    @Before
    public void setUp() throws Exception {
        backend();
        signIn();
        MineTestData.cacheUser();
        Backend.answer("/xchCurrencyConvert/getConfig", "{\"code\":0,\"message\":\"成功\",\"xchMax\":4.0,\"distMax\":3.0,"
                + "\"config\":{\"oilXchRate\":\"2\",\"oilDistRate\":\"1.5\"},\"data\":null}");
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void pageShowsHdRatesAndPrice() throws Exception {
        ChiaDuihuanActivity activity = start(ChiaDuihuanActivity.class, null);
        request("/hdUser/v2/getUserById");
        request("/xchCurrencyConvert/getConfig");
        // HD appears here as a whole number, and the rate lines take oilXchRate 2 and oilDistRate
        // 1.5 from the config strings.
        assertEquals("10", text(activity, R.id.tev_hdbc_num));
        assertEquals("HD券兑换成XCH的兑换率为2/1", text(activity, R.id.tev_bc_to_XCH_lv));
        assertEquals("HD券兑换成算力的兑换率为1.5/1，1T算力450RMB", text(activity, R.id.tev_hdbc_to_hd_lv));
        // The price WebView's last loaded URL is read through Robolectric's shadow of it.
        WebView price = activity.findViewById(R.id.chia_webview);
        assertEquals("https://m.feixiaohao.com/currencies/chianetwork/", shadowOf(price).getLastLoadedUrl());

        tap(activity, R.id.tev_hd_to_XCH_btn);
        assertEquals(HDToXCHActivity.class.getName(), nextStarted().getComponent().getClassName());
        tap(activity, R.id.tev_hdbc_to_hd_btn);
        assertEquals(HDToYinPanActivity.class.getName(), nextStarted().getComponent().getClassName());
        tap(activity, R.id.tev_hd_to_hdbc_btn);
        assertEquals(OilToSuanliActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void hdIsConvertedToXch() throws Exception {
        HDToXCHActivity activity = start(HDToXCHActivity.class, null);
        request("/xchCurrencyConvert/getConfig");
        // The XCH list is requested in pages of 10.
        assertEquals("10", JSON.parseObject(request("/hdFlow/userXchList")).getString("showCount"));
        // The amount is prefilled with xchMax 4 and its HD cost with 4 × oilXchRate 2 = 8, both
        // shown without decimals.
        assertEquals("4", text(activity, R.id.et_hdbc_num));
        assertEquals("8", text(activity, R.id.tev_oil_num));
        assertEquals(2, rowCount(activity.findViewById(R.id.rv_duihuan_list)));
        type(activity, R.id.et_hdbc_num, "2.5");
        tap(activity, R.id.tev_duihuan_btn);
        // A typed 2.5 is sent with eight decimals, unlike the two used by the HD computing-power
        // converter.
        assertEquals("2.50000000", JSON.parseObject(request("/xchCurrencyConvert/setHdToXch")).getString("num"));
        assertEquals("兑换成功！", toast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void xchAmountIsCheckedAgainstMaxAndHd() throws Exception {
        // This reply raises xchMax to 8 and has no distMax, so only the limit and the HD balance
        // decide the outcome.
        Backend.answer("/xchCurrencyConvert/getConfig", "{\"code\":0,\"message\":\"成功\",\"xchMax\":8.0,"
                + "\"config\":{\"oilXchRate\":\"2\",\"oilDistRate\":\"1.5\"},\"data\":null}");
        HDToXCHActivity activity = start(HDToXCHActivity.class, null);
        request("/hdFlow/userXchList");
        // 9 is above xchMax 8 and would also cost 18 HD, so getting the range toast shows the
        // range check comes first. 6 is within range but costs 6 × 2 = 12 HD, above the cached 10.
        type(activity, R.id.et_hdbc_num, "9");
        tap(activity, R.id.tev_duihuan_btn);
        assertEquals("数量超出范围！", toast());
        type(activity, R.id.et_hdbc_num, "6");
        tap(activity, R.id.tev_duihuan_btn);
        assertEquals("HD券数量不足！", toast());
        run(300);
        assertNull(Backend.lastRequest("/xchCurrencyConvert/setHdToXch"));
    }

    @Test
    public void hdIsConvertedToComputingPower() throws Exception {
        HDToYinPanActivity activity = start(HDToYinPanActivity.class, null);
        request("/xchCurrencyConvert/getConfig");
        // The computing-power list starts at page 1.
        assertEquals("1", JSON.parseObject(request("/xchCurrencyConvert/getUserDistList")).getString("currentPage"));
        // The amount is prefilled with distMax 3.0, and tapping without typing sends it as 3.00.
        assertEquals("3.0", text(activity, R.id.et_hdbc_num));
        assertEquals("10.00", text(activity, R.id.tev_mine_dsx_sl_num));
        assertEquals(2, rowCount(activity.findViewById(R.id.rv_duihuan_list)));
        tap(activity, R.id.tev_duihuan_btn);
        assertEquals("3.00", JSON.parseObject(request("/xchCurrencyConvert/setHdToDist")).getString("num"));
        assertEquals("兑换成功！", toast());
        assertTrue(activity.isFinishing());

        HDToYinPanActivity again = start(HDToYinPanActivity.class, null);
        request("/xchCurrencyConvert/getConfig");
        // 5 is above distMax 3.0, so the second instance refuses it with the range toast.
        type(again, R.id.et_hdbc_num, "5");
        tap(again, R.id.tev_duihuan_btn);
        assertEquals("数量超出范围！", toast());
    }

    @Test
    public void hdIsConvertedToComputingPowerWhereTheDecimalSeparatorIsAComma() throws Exception {
        // Under the German locale, decimals format with a comma by default; the test checks the
        // field still shows 3.0 and the request still carries 3.00. The finally block restores the
        // previous default so later tests run under their usual locale.
        Locale before = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        try {
            HDToYinPanActivity activity = start(HDToYinPanActivity.class, null);
            request("/xchCurrencyConvert/getConfig");
            assertEquals("3.0", text(activity, R.id.et_hdbc_num));
            tap(activity, R.id.tev_duihuan_btn);
            assertEquals("3.00", JSON.parseObject(request("/xchCurrencyConvert/setHdToDist")).getString("num"));
        } finally {
            Locale.setDefault(before);
        }
    }

    @Test
    public void refineryOilIsConvertedAfterConfirming() throws Exception {
        OilToSuanliActivity activity = start(OilToSuanliActivity.class, null);
        // The refinery list request carries userId 1 from the signed-in user.
        assertEquals("1", JSON.parseObject(request("/xchCurrencyConvert/getRefinerToDist")).getString("userId"));
        assertEquals("10.0算力", text(activity, R.id.tev_mine_suanli_num));
        assertEquals("10.0", text(activity, R.id.tev_mine_hd_num));
        assertEquals("示例名称1", rowText(activity.findViewById(R.id.rv_duihuan_list), 0, R.id.tev_oil_name_num));

        // Tapping only opens a confirmation popup. Nothing is sent until its yes button is
        // clicked, after which the toast shows 成功 and the screen finishes.
        tap(activity, R.id.tev_duihuan_btn);
        assertNull(Backend.lastRequest("/xchCurrencyConvert/setRefinerToDist"));
        MineTestData.popup().findViewById(R.id.tev_yes_btn).performClick();
        request("/xchCurrencyConvert/setRefinerToDist");
        assertEquals("成功", toast());
        assertTrue(activity.isFinishing());
    }
}
