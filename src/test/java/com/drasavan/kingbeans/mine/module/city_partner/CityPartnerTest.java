/*
 * Drives the city partner screen under Robolectric against a scripted backend, and each test
 * starts with a fresh backend, granted permissions and a signed-in user. Tests read back the
 * request bodies the screen sent and the texts it shows. Backend.answer replaces the reply for a
 * path before the screen starts, which is how the empty and error cases are scripted. openLedger
 * is the shared way into the bonus ledgers: it starts the partner screen, reads off its city info,
 * taps an entry and starts the Activity that entry asked for.
 */
package com.drasavan.kingbeans.mine.module.city_partner;

import static com.drasavan.kingbeans.AppRunner.allowAll;
import static com.drasavan.kingbeans.AppRunner.assertFailedPullDownEnds;
import static com.drasavan.kingbeans.AppRunner.backend;
import static com.drasavan.kingbeans.AppRunner.nextStarted;
import static com.drasavan.kingbeans.AppRunner.request;
import static com.drasavan.kingbeans.AppRunner.run;
import static com.drasavan.kingbeans.AppRunner.signIn;
import static com.drasavan.kingbeans.AppRunner.start;
import static com.drasavan.kingbeans.AppRunner.tap;
import static com.drasavan.kingbeans.AppRunner.toast;
import static com.drasavan.kingbeans.mine.module.Shown.logOutShown;
import static com.drasavan.kingbeans.mine.module.Shown.popup;
import static com.drasavan.kingbeans.mine.module.Shown.sent;
import static com.drasavan.kingbeans.mine.module.Shown.startNext;
import static com.drasavan.kingbeans.mine.module.Shown.text;
import static com.drasavan.kingbeans.mine.module.Shown.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.donkingliang.labels.LabelsView;
import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.mine.module.city_partner.ui.BonusBonusActivity;
import com.drasavan.kingbeans.mine.module.city_partner.ui.BusinessBonusActivity;
import com.drasavan.kingbeans.mine.module.city_partner.ui.HduBonusActivity;
import com.drasavan.kingbeans.mine.module.city_partner.ui.ProceduresBonusActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import backend.Backend;

/** The city partner's own screen: figures of the first city, switching city, the bonus ledgers. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class CityPartnerTest {

    @Before
    public void setUp() throws Exception {
        // These three calls run before every test. Tests that script a reply call Backend.answer
        // only after them, so setUp does not override their answers.
        backend();
        allowAll();
        signIn();
    }

    @Test
    public void showsFirstCityAndSwitchesToAnother() throws Exception {
        CityPartnerActivity activity = start(CityPartnerActivity.class, null);
        // The city info request carries only the signed-in user's id, and the other tests in these
        // files also expect that id as "1".
        assertEquals("{\"userId\":\"1\"}", request("/hdCity/getCityInfo"));
        assertEquals("示例名称1", text(activity, R.id.tev_city_name));
        assertEquals("1人", text(activity, R.id.tev_city_traffic_people));
        assertEquals("10.0豆", text(activity, R.id.tev_city_traffic_oil));
        assertTrue(text(activity, R.id.tev_city_time).startsWith("有效期：2024-01-01"));

        // Tapping the city name opens a popup listing the cities. The label at index 1 is the
        // second city, and clicking it makes the screen show that city's figures.
        tap(activity, R.id.tev_city_name);
        PopupWindow popup = popup();
        assertTrue(popup.isShowing());
        LabelsView labels = popup.getContentView().findViewById(R.id.label_city_list);
        assertEquals("上海市", ((TextView) labels.getChildAt(1)).getText().toString());
        labels.getChildAt(1).performClick();
        // The name and people fields are read only after this wait, once the switch to the second
        // city has had time to land.
        run(100);
        assertEquals("示例名称2", text(activity, R.id.tev_city_name));
        assertEquals("2人", text(activity, R.id.tev_city_traffic_people));
    }

    /** Taps the ledger entry {@code entry}, checks the bonus it carries and starts the ledger it opens. */
    private static Activity openLedger(int entry, String numName, double num) throws Exception {
        CityPartnerActivity partner = start(CityPartnerActivity.class, null);
        // The city info is read off before the tap, so the entry is tapped only once the screen
        // holds a city. The no-city test shows that without a city nothing opens.
        request("/hdCity/getCityInfo");
        tap(partner, entry);
        Intent next = nextStarted();
        // A null numName skips the check, for the ledger whose Intent carries no bonus. Otherwise
        // the extra must equal num exactly, because the delta is 0, and a missing extra would read
        // as 0.
        if (numName != null) {
            assertEquals(num, next.getDoubleExtra(numName, 0), 0);
        }
        // startNext starts the Activity from the captured Intent, so each ledger runs with exactly
        // the extras the partner screen put in.
        return startNext(next);
    }

    @Test
    public void bonusLedgersShowTheCitysBonusAndTheirRows() throws Exception {
        // Each ledger shows the bonus handed to it in the extra as its header number, here 11.5,
        // and asks for page 1 of 20 rows.
        Activity fees = openLedger(R.id.tev_procedures_bonus_bill, "proceduresBonusNum", 11.5);
        assertTrue(fees instanceof ProceduresBonusActivity);
        JSONObject sent = sent("/hdCity/getTranBonusBill");
        assertEquals("1", sent.getString("currentPage"));
        assertEquals("20", sent.getString("showCount"));
        assertEquals("11.5", text(fees, R.id.tev_bonus_oil_num));
        assertTrue(texts(fees).containsAll(Arrays.asList("10.0", "示例内容1", "示例内容2")));

        Activity refiners = openLedger(R.id.tev_bonus_bonus_bill, "bonusBonusNum", 12.5);
        assertTrue(refiners instanceof BonusBonusActivity);
        assertEquals("20", sent("/hdCity/getRefinerBonusBill").getString("showCount"));
        assertEquals("12.5", text(refiners, R.id.tev_bonus_oil_num));
        assertTrue(texts(refiners).contains("示例内容2"));

        Activity hdu = openLedger(R.id.tev_hdu_bonus_bill, "hduBonusNum", 13.5);
        assertTrue(hdu instanceof HduBonusActivity);
        assertEquals("20", sent("/hdCity/getHduBonusBill").getString("showCount"));
        assertEquals("13.5", text(hdu, R.id.tev_bonus_oil_num));
        assertTrue(texts(hdu).containsAll(Arrays.asList("10.0", "示例1", "示例2")));

        // The business ledger gets no bonus extra, so null skips that check. It must show the
        // no-data text and keep that view visible.
        Activity business = openLedger(R.id.tev_business_bonus_bill, null, 0);
        assertTrue(business instanceof BusinessBonusActivity);
        assertEquals("暂无数据", text(business, R.id.tev_no_data));
        assertTrue(business.findViewById(R.id.tev_no_data).isShown());
    }

    @Test
    public void failedPullDownEndsTheRefinerLedgerRefresh() throws Exception {
        Activity refiners = openLedger(R.id.tev_bonus_bonus_bill, "bonusBonusNum", 12.5);
        // The first page's request is read off before the pull-down, so the request the helper
        // checks next is the pull-down's.
        request("/hdCity/getRefinerBonusBill");
        assertFailedPullDownEnds(refiners, "/hdCity/getRefinerBonusBill");
    }

    @Test
    public void withoutCityShowsDashesAndOpensNothing() throws Exception {
        // An empty data list means the user has no city. The name shows dashes, and none of the
        // three taps below may open a popup or start an Activity.
        Backend.answer("/hdCity/getCityInfo", "{\"code\":0,\"message\":\"成功\",\"data\":[]}");
        CityPartnerActivity activity = start(CityPartnerActivity.class, null);
        request("/hdCity/getCityInfo");
        assertEquals("----", text(activity, R.id.tev_city_name));
        tap(activity, R.id.tev_city_name);
        // tev_procedures_bonus is a city tile and tev_hdu_bonus_bill is a ledger entry, so both
        // kinds of navigation are checked against the missing city.
        tap(activity, R.id.tev_procedures_bonus);
        tap(activity, R.id.tev_hdu_bonus_bill);
        assertNull(popup());
        assertNull(nextStarted());
    }

    @Test
    public void errorCodesShowMessageOrLogOut() throws Exception {
        // A code of 1 shows the server's message as a toast, while a code of -1 leads to the
        // logged-out state instead.
        Backend.answer("/hdCity/getCityInfo", "{\"code\":1,\"message\":\"您还不是城市合伙人\"}");
        start(CityPartnerActivity.class, null);
        request("/hdCity/getCityInfo");
        assertEquals("您还不是城市合伙人", toast());

        // A second screen is started with the new answer, so each error code is checked on a fresh
        // screen within the same test.
        Backend.answer("/hdCity/getCityInfo", "{\"code\":-1,\"message\":\"登录失效\"}");
        start(CityPartnerActivity.class, null);
        request("/hdCity/getCityInfo");
        assertTrue(logOutShown());
    }
}
