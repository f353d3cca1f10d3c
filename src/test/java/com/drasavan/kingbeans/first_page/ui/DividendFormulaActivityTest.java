/*
 * Exercises the dividend formula screen. On start it posts a one-month trend request and a request
 * for page 1 of the bonus list with 20 rows, then fills the totals, my own row and a two-line
 * chart from the replies. Tapping the chart fills in the date and both rates of the touched point,
 * and the month tabs post the same trend request with another month count. A list without the
 * signed-in user's row hides my share. Trend errors toast the server message or, for code -1, show
 * the log-out dialog.
 */
package com.drasavan.kingbeans.first_page.ui;

import static com.drasavan.kingbeans.AppRunner.allowAll;
import static com.drasavan.kingbeans.AppRunner.backend;
import static com.drasavan.kingbeans.AppRunner.request;
import static com.drasavan.kingbeans.AppRunner.run;
import static com.drasavan.kingbeans.AppRunner.signIn;
import static com.drasavan.kingbeans.AppRunner.start;
import static com.drasavan.kingbeans.AppRunner.tap;
import static com.drasavan.kingbeans.AppRunner.toast;
import static com.drasavan.kingbeans.first_page.Screens.logOutShown;
import static com.drasavan.kingbeans.first_page.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.drasavan.kingbeans.R;
import com.github.mikephil.charting.charts.LineChart;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/** The dividend formula: the trend chart over 1, 3 or 6 months and the totals with my own share. */
@RunWith(RobolectricTestRunner.class)
public class DividendFormulaActivityTest {

    /**
     * Screen under test, kept in a field so shown can read from its window.
     */
    private DividendFormulaActivity formula;

    @Before
    public void setUp() throws Exception {
        backend();
        allowAll();
        signIn();
    }

    /**
     * Reads the text of the view with this id from anywhere under the screen's decor view.
     */
    private String shown(int id) {
        return text(formula.getWindow().getDecorView(), id);
    }

    /**
     * Sends a down event and then an up event at the same point 50 ms apart. The chart's own touch
     * handling, not a click listener, then picks the value at that point.
     */
    private static void tapAt(View view, float x, float y) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void chartAndTotalsWithMyShareAndAPointsValues() throws Exception {
        // Two points one day apart. The first stamp becomes the one-month hint and the last
        // becomes the six-month hint, both in MM-dd form, and each point's moneyRate and oilRate
        // feed one of the two data sets.
        Backend.answer("/hdUsufruct/getHduBonusCount", "{\"code\":0,\"data\":["
                + "{\"createTime\":1704074400000,\"moneyRate\":1.5,\"oilRate\":0.5},"
                + "{\"createTime\":1704160800000,\"moneyRate\":2.5,\"oilRate\":0.75}]}");
        formula = start(DividendFormulaActivity.class, null);
        assertEquals("{\"month\":\"1\",\"userId\":\"1\"}", request("/hdUsufruct/getHduBonusCount"));
        assertEquals("{\"showCount\":\"20\",\"currentPage\":\"1\",\"userId\":\"1\"}", request("/hdUsufruct/getBounsList"));
        assertEquals("10", shown(R.id.tev_dividend_money));
        assertEquals("10", shown(R.id.tev_dividend_oil));
        assertEquals("10", shown(R.id.tev_hdu_money));
        assertTrue(formula.findViewById(R.id.tev_hdu_money).isShown());
        assertFalse(formula.findViewById(R.id.tev_not_have_mine).isShown());
        assertEquals("01-01", shown(R.id.tev_one_month_hint));
        assertEquals("01-02", shown(R.id.tev_six_month_hint));

        LineChart chart = formula.findViewById(R.id.lc_huiru_line);
        assertEquals(2, chart.getLineData().getDataSets().size());
        // An x of 0 at half the height lands on the first point, so the marker fields get its date
        // 01-01 and its rates 1.5 and 0.5. run(100) gives the screen time to update before the
        // reads.
        tapAt(chart, 0, chart.getHeight() / 2f);
        run(100);
        assertEquals("01-01", shown(R.id.tev_time));
        assertEquals("1.5", shown(R.id.tev_now_money));
        assertEquals("0.5", shown(R.id.tev_now_oil));

        // Choosing the six-month tab posts the trend request again with month 6 instead of 1.
        tap(formula, R.id.tev_six_month);
        assertEquals("{\"month\":\"6\",\"userId\":\"1\"}", request("/hdUsufruct/getHduBonusCount"));
    }

    @Test
    public void withoutMyRowItSaysSoAndErrorsShowTheMessageOrLogOut() throws Exception {
        // The only row belongs to userId 2, not to the signed-in user 1, so the screen finds no
        // row of mine. The hint is shown and my share's layout is gone.
        Backend.answer("/hdUsufruct/getBounsList", "{\"code\":0,\"data\":{\"pageNum\":1,\"pageSize\":1,\"list\":["
                + "{\"userId\":\"2\",\"money\":\"5\",\"oil\":\"1\",\"moneyTotle\":\"100\",\"oilTotle\":\"30\"}]}}");
        Backend.answer("/hdUsufruct/getHduBonusCount", "{\"code\":1,\"message\":\"暂无统计\"}");
        formula = start(DividendFormulaActivity.class, null);
        request("/hdUsufruct/getBounsList");
        request("/hdUsufruct/getHduBonusCount");
        assertEquals(View.VISIBLE, formula.findViewById(R.id.tev_not_have_mine).getVisibility());
        assertEquals(View.GONE, formula.findViewById(R.id.layout_mine_hdu_num).getVisibility());
        assertFalse(formula.findViewById(R.id.tev_hdu_money).isShown());
        assertEquals("暂无我的分红数据", shown(R.id.tev_not_have_mine));
        assertEquals("暂无统计", toast());

        Backend.answer("/hdUsufruct/getHduBonusCount", "{\"code\":-1,\"message\":\"登录过期\"}");
        Backend.reset();
        Backend.answer("/hdUsufruct/getHduBonusCount", "{\"code\":-1,\"message\":\"登录过期\"}");
        // The three-month tab sends a new trend request, which now gets code -1 and so opens the
        // log-out dialog.
        tap(formula, R.id.tev_three_month);
        request("/hdUsufruct/getHduBonusCount");
        assertTrue(logOutShown());
    }
}
