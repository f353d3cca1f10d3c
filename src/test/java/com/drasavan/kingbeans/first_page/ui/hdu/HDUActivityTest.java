/*
 * Tests the HDU rush-exchange screen. On start it posts getSenderList for the current round and
 * asks for page 1 of the exchange records, 20 rows per page. The screen shows the round's amount,
 * a time hint and the remaining HDU, split into three integer digit boxes and two decimal ones.
 * Buying opens a confirmation popup, posts convert, then asks convertResult about the returned
 * order. After one exchange on a day, tapping buy only toasts. A round with nothing left blocks
 * buying, and an unconfirmed result is asked once more before failing.
 */
package com.drasavan.kingbeans.first_page.ui.hdu;

import static com.drasavan.kingbeans.AppRunner.allowAll;
import static com.drasavan.kingbeans.AppRunner.backend;
import static com.drasavan.kingbeans.AppRunner.request;
import static com.drasavan.kingbeans.AppRunner.run;
import static com.drasavan.kingbeans.AppRunner.signIn;
import static com.drasavan.kingbeans.AppRunner.start;
import static com.drasavan.kingbeans.AppRunner.tap;
import static com.drasavan.kingbeans.AppRunner.toast;
import static com.drasavan.kingbeans.first_page.Screens.latestPopup;
import static com.drasavan.kingbeans.first_page.Screens.rowText;
import static com.drasavan.kingbeans.first_page.Screens.started;
import static com.drasavan.kingbeans.first_page.Screens.text;
import static com.drasavan.kingbeans.first_page.Screens.waitForRequests;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;

import com.drasavan.kingbeans.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/** Rush-exchanging HDU: the round on offer, the records, one exchange a day. */
@RunWith(RobolectricTestRunner.class)
public class HDUActivityTest {

    /**
     * Screen under test; box reads from its window.
     */
    private HDUActivity hdu;

    @Before
    public void setUp() throws Exception {
        backend();
        allowAll();
        signIn();
    }

    /** A round that runs from an hour ago to an hour from now with {@code residue} HDU left. */
    private static void roundOpenNow(String residue) {
        // Start and end lie one hour (3600000 ms) either side of now, so the screen sees the round
        // as open whenever the test runs.
        long now = System.currentTimeMillis();
        Backend.answer("/hdUsufruct/getSenderList", "{\"code\":0,\"data\":[{\"num\":\"10\",\"startTime\":\"" + (now - 3600000)
                + "\",\"endTime\":\"" + (now + 3600000) + "\",\"residue\":\"" + residue + "\",\"oil\":10.0,\"limitNum\":1.0}]}");
    }

    private String box(int id) {
        return text(hdu.getWindow().getDecorView(), id);
    }

    /**
     * Joins the five digit boxes with a dot after the third. For residue 123.45 the boxes hold 1,
     * 2, 3 and 4, 5, which gives 123.45.
     */
    private String boxes() {
        return box(R.id.tev_hdu_have_num_one) + box(R.id.tev_hdu_have_num_two) + box(R.id.tev_hdu_have_num_three)
                + "." + box(R.id.tev_hdu_have_num_four) + box(R.id.tev_hdu_have_num_five);
    }

    @Test
    public void openRoundShowsWhatIsLeftAndExchangesOnceADay() throws Exception {
        roundOpenNow("123.45");
        Backend.answer("/hdUsufruct/convertResult", "{\"code\":0,\"message\":\"抢兑成功\"}");
        hdu = start(HDUActivity.class, null);
        assertEquals("{\"userId\":\"1\"}", request("/hdUsufruct/getSenderList"));
        assertEquals("{\"showCount\":\"20\",\"currentPage\":\"1\",\"userId\":\"1\"}", request("/hdUsufruct/getConvertList"));
        // num 10 is shown with a unit suffix, and the count-down hint appears because now falls
        // inside the round.
        assertEquals("10个", box(R.id.tev_put_hud_num));
        assertEquals("123.45", boxes());
        assertEquals(hdu.getString(R.string.rush_buy_count_down_time), box(R.id.tev_now_buy_time_hint));
        RecyclerView records = hdu.findViewById(R.id.recycler_hdu_list);
        assertEquals("138****0000", rowText(records, 0, R.id.tev_phone));
        assertEquals("示例内容1", rowText(records, 0, R.id.tev_hdu_num));

        tap(hdu, R.id.btn_now_buy);
        PopupWindow popup = latestPopup();
        assertTrue(popup.isShowing());
        // The popup text carries the round's oil 10.0 and limitNum 1.0, and confirming posts
        // convert with hduNum 1.
        assertEquals("是否消耗10.0HD券抢兑1.0个HDU？", text(popup.getContentView(), R.id.tev_fail_oil));
        popup.getContentView().findViewById(R.id.tev_rush_hdu_yes_btn).performClick();
        assertEquals("{\"hduNum\":\"1\",\"userId\":\"1\"}", request("/hdUsufruct/convert"));
        // convertResult follows convert after a delay, so the test waits for one such request
        // before reading it. Its body holds the round id and the order number that convert
        // returned.
        assertEquals(1, waitForRequests("/hdUsufruct/convertResult", 1));
        assertEquals("{\"hduSenderId\":\"1\",\"orderSn\":\"示例1\",\"userId\":\"1\"}", request("/hdUsufruct/convertResult"));
        assertEquals("抢兑成功", toast());

        // After reset the round is answered again and run(300) lets the screen refresh. A second
        // tap on the same day is refused with a toast instead of a popup.
        Backend.reset();
        roundOpenNow("123.45");
        run(300);
        tap(hdu, R.id.btn_now_buy);
        assertEquals("每天只能抢兑一次！", toast());
        tap(hdu, R.id.tev_title_rule);
        assertEquals(HDURuleActivity.class.getName(), started());
    }

    @Test
    public void wholeAndEmptyBalancesFillTheDigitBoxes() throws Exception {
        roundOpenNow("12");
        hdu = start(HDUActivity.class, null);
        request("/hdUsufruct/getSenderList");
        // Residue 12 is zero-padded to three integer digits and two decimals, giving 012.00.
        assertEquals("012.00", boxes());

        // Residue 0 fills every box with zero and switches the hint to the round-over text, and
        // tapping buy then shows no popup.
        roundOpenNow("0");
        hdu = start(HDUActivity.class, null);
        request("/hdUsufruct/getSenderList");
        run(300);
        assertEquals("000.00", boxes());
        assertEquals(hdu.getString(R.string.over_rush_buy_time), box(R.id.tev_now_buy_time_hint));
        tap(hdu, R.id.btn_now_buy);
        assertTrue(latestPopup() == null || !latestPopup().isShowing());
    }

    @Test
    public void unconfirmedExchangeIsAskedAgainOnceThenFails() throws Exception {
        roundOpenNow("123.45");
        // convertResult keeps answering code 1. The screen asks twice, then toasts the failure and
        // hides its loading views.
        Backend.answer("/hdUsufruct/convertResult", "{\"code\":1,\"message\":\"处理中\"}");
        hdu = start(HDUActivity.class, null);
        request("/hdUsufruct/getSenderList");
        tap(hdu, R.id.btn_now_buy);
        latestPopup().getContentView().findViewById(R.id.tev_rush_hdu_yes_btn).performClick();
        assertEquals(2, waitForRequests("/hdUsufruct/convertResult", 2));
        assertEquals("兑换失败！", toast());
        assertEquals(View.GONE, hdu.findViewById(R.id.layout_loading).getVisibility());
        assertFalse(hdu.findViewById(R.id.progressLoading).isShown());
    }
}
