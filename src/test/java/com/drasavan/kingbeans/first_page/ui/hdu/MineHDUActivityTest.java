/*
 * Checks the screen listing the user's HDU balance and ledger. One primed reply fills both the
 * balance header and the ledger rows. An error code shows the server message as a toast.
 */
package com.drasavan.kingbeans.first_page.ui.hdu;

import static com.drasavan.kingbeans.AppRunner.allowAll;
import static com.drasavan.kingbeans.AppRunner.backend;
import static com.drasavan.kingbeans.AppRunner.request;
import static com.drasavan.kingbeans.AppRunner.signIn;
import static com.drasavan.kingbeans.AppRunner.start;
import static com.drasavan.kingbeans.AppRunner.toast;
import static com.drasavan.kingbeans.first_page.Screens.rowText;
import static com.drasavan.kingbeans.first_page.Screens.text;
import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;

import com.drasavan.kingbeans.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/** My HDU balance and ledger, opened from the HDU hub. */
@RunWith(RobolectricTestRunner.class)
public class MineHDUActivityTest {

    /**
     * Prepares the stub backend, allows permissions and signs in the user with id 1 that the
     * request body expects.
     */
    @Before
    public void setUp() throws Exception {
        backend();
        allowAll();
        signIn();
    }

    @Test
    public void balanceAndLedgerRowsWithSignedAmounts() throws Exception {
        // The two rows cover a positive and a negative amount and an empty remark.
        Backend.answer("/hdUsufruct/getHduList", "{\"code\":0,\"data\":{\"userInfo\":{\"hdu\":\"12.5\",\"hduFrozen\":\"2\"},"
                + "\"pageInfo\":{\"pageNum\":1,\"pageSize\":2,\"list\":["
                + "{\"createTime\":\"1704074400000\",\"hdu\":1.25,\"status\":1,\"remark\":\"抢兑HDU\"},"
                + "{\"createTime\":\"1704074400000\",\"hdu\":-0.5,\"status\":0,\"remark\":\"\"}]}}}");
        MineHDUActivity mine = start(MineHDUActivity.class, null);
        // The first ledger page asks for 20 rows.
        assertEquals("{\"showCount\":\"20\",\"currentPage\":\"1\",\"userId\":\"1\"}", request("/hdUsufruct/getHduList"));
        assertEquals("12.5", text(mine.getWindow().getDecorView(), R.id.tev_current_hdu_num));
        assertEquals("2", text(mine.getWindow().getDecorView(), R.id.tev_frozen_hdu_num));
        RecyclerView ledger = mine.findViewById(R.id.mine_hdu_list_view);
        // Amounts are shown with their sign and eight decimals, so 1.25 becomes +1.25000000 and
        // -0.5 becomes -0.50000000.
        assertEquals("+1.25000000", rowText(ledger, 0, R.id.tev_oil_bean_income_num));
        assertEquals("抢兑HDU", rowText(ledger, 0, R.id.tev_oil_bean_income_tips));
        assertEquals("-0.50000000", rowText(ledger, 1, R.id.tev_oil_bean_income_num));
        // An empty remark is replaced by the app's about_hdu_delete string.
        assertEquals(mine.getString(R.string.about_hdu_delete), rowText(ledger, 1, R.id.tev_oil_bean_income_tips));
    }

    @Test
    public void ledgerErrorShowsTheMessage() throws Exception {
        Backend.answer("/hdUsufruct/getHduList", "{\"code\":1,\"message\":\"账户异常\"}");
        start(MineHDUActivity.class, null);
        request("/hdUsufruct/getHduList");
        assertEquals("账户异常", toast());
    }
}
