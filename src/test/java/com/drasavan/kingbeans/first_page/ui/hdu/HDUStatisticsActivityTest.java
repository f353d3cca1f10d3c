/*
 * Checks the HDU dividend hub. The home tab's button must open it, it must show the ranking
 * reply's totals and rows, and each of its six buttons must open its own screen. Error replies are
 * checked for both outcomes: a toast for an ordinary code and the log-out dialog for code -1.
 */
package com.drasavan.kingbeans.first_page.ui.hdu;

import static com.drasavan.kingbeans.AppRunner.allowAll;
import static com.drasavan.kingbeans.AppRunner.backend;
import static com.drasavan.kingbeans.AppRunner.request;
import static com.drasavan.kingbeans.AppRunner.signIn;
import static com.drasavan.kingbeans.AppRunner.start;
import static com.drasavan.kingbeans.AppRunner.tap;
import static com.drasavan.kingbeans.AppRunner.toast;
import static com.drasavan.kingbeans.first_page.Screens.logOutShown;
import static com.drasavan.kingbeans.first_page.Screens.rowText;
import static com.drasavan.kingbeans.first_page.Screens.started;
import static com.drasavan.kingbeans.first_page.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.first_page.ui.DividendFormulaActivity;
import com.drasavan.kingbeans.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/** The HDU dividend hub, opened from the main tabs' HDU button: totals, ranking, the HDU jobs. */
@RunWith(RobolectricTestRunner.class)
public class HDUStatisticsActivityTest {

    /**
     * Prepares the stub backend, allows permissions and signs in the sample user, whose id 1
     * appears in the request body below.
     */
    @Before
    public void setUp() throws Exception {
        backend();
        allowAll();
        signIn();
    }

    @Test
    public void hubShowsTotalsAndRankingAndOpensTheHDUScreens() throws Exception {
        // The extra opens the main screen on its home tab, where the HDU button sits.
        MainActivity main = start(MainActivity.class, new Intent().putExtra("fromToWhichFragment", "FirstPageFragment"));
        // Empties the queue of screens the main tabs start on their own. The loop ends only once
        // started() returns null, so it relies on each call taking one entry off.
        while (started() != null) {
            // the main tabs' own start-up screens
        }
        tap(main, R.id.layout_search_transfer);
        // Reads the intent straight from the shadow so it can be passed on to start below.
        Intent hub = org.robolectric.Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(HDUStatisticsActivity.class.getName(), hub.getComponent().getClassName());

        // Both rows carry the same totals, 1000 money and 300 oil, which the header shows.
        Backend.answer("/hdUsufruct/getBounsList", "{\"code\":0,\"data\":{\"pageNum\":1,\"pageSize\":2,\"list\":["
                + "{\"userId\":\"2\",\"userName\":\"13900001234\",\"money\":\"88.5\",\"oil\":\"12\",\"moneyTotle\":\"1000\",\"oilTotle\":\"300\"},"
                + "{\"userId\":\"1\",\"userName\":\"小李\",\"money\":\"20\",\"oil\":\"3\",\"moneyTotle\":\"1000\",\"oilTotle\":\"300\"}]}}");
        HDUStatisticsActivity statistics = start(HDUStatisticsActivity.class, hub);
        // The first ranking page asks for 20 rows.
        assertEquals("{\"showCount\":\"20\",\"currentPage\":\"1\",\"userId\":\"1\"}", request("/hdUsufruct/getBounsList"));
        assertEquals("300", text(statistics.getWindow().getDecorView(), R.id.tev_hduoil));
        assertEquals("1000", text(statistics.getWindow().getDecorView(), R.id.tev_hdu_money));
        RecyclerView ranking = statistics.findViewById(R.id.recycler_dividend);
        assertEquals(2, ranking.getAdapter().getItemCount());
        // The phone-number name is masked to its first three and last four digits, so 13900001234
        // becomes 139****1234.
        assertEquals("139****1234", rowText(ranking, 0, R.id.tev_list_user_phone));
        // Money is shown with a yuan sign in front, while oil is shown as sent.
        assertEquals("￥88.5", rowText(ranking, 0, R.id.tev_list_user_money));
        assertEquals("12", rowText(ranking, 0, R.id.tev_list_user_oil));

        // Parallel arrays: button i must open screens[i], so both need the same order and length.
        int[] buttons = {R.id.img_join_hdu, R.id.btn_mine_hdu, R.id.btn_dividend_formula, R.id.layout_zg_work,
                R.id.layout_zg_search, R.id.layout_red_zhuli};
        Class<?>[] screens = {HDUActivity.class, MineHDUActivity.class, DividendFormulaActivity.class,
                HDUZGWorkActivity.class, HDUZGSearchActivity.class, HDURedZhuliActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            tap(statistics, buttons[i]);
            assertEquals(screens[i].getName(), started());
        }
    }

    @Test
    public void rankingErrorsShowTheMessageOrTheLogOutDialog() throws Exception {
        Backend.answer("/hdUsufruct/getBounsList", "{\"code\":2,\"message\":\"统计中，请稍后\"}");
        start(HDUStatisticsActivity.class, null);
        request("/hdUsufruct/getBounsList");
        assertEquals("统计中，请稍后", toast());

        // Resets the stub backend before priming the second reply, so the second start is checked
        // apart from the first.
        Backend.reset();
        Backend.answer("/hdUsufruct/getBounsList", "{\"code\":-1,\"message\":\"登录过期\"}");
        start(HDUStatisticsActivity.class, null);
        request("/hdUsufruct/getBounsList");
        // Code -1 leads to the log-out dialog rather than a toast.
        assertTrue(logOutShown());
    }
}
