/*
 * Tests the Chia address screens under Robolectric, with backend replies set through
 * Backend.answer. The bind screen sends the typed address as token and refuses an empty one. The
 * list screen unbinds a row on a single click and reloads. When started with type "1", it instead
 * returns the picked row's token and tokenId to its caller and closes. requestsTo counts recorded
 * requests by path to prove the reload.
 */
package com.drasavan.kingbeans.mine.module.chia_address.ui;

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
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.first_page.ui.HaveTopbarWebActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/** Chia withdrawal addresses: binding one, listing and unbinding, picking one for a withdrawal. */
@RunWith(RobolectricTestRunner.class)
public class ChiaAddressTest {

    @Before
    public void setUp() throws Exception {
        backend();
        signIn();
    }

    /**
     * Counts entries of Backend.requests() whose first element equals path; it returns 0 when none
     * match.
     */
    private static int requestsTo(String path) {
        int n = 0;
        for (String[] r : Backend.requests()) {
            n += r[0].equals(path) ? 1 : 0;
        }
        return n;
    }

    @Test
    public void addressIsBound() throws Exception {
        ChiaAddressBindActivity activity = start(ChiaAddressBindActivity.class, null);
        type(activity, R.id.et_add_tixian_address, "xch1abcdef");
        tap(activity, R.id.tev_add_tixian_address_btn);
        // The bind request carries the typed address in its token field.
        assertEquals("xch1abcdef", JSON.parseObject(request("/xchCurrencyConvert/bindTokend")).getString("token"));
        assertEquals("成功", toast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void emptyAddressIsRefusedAndTheTutorialOpens() throws Exception {
        ChiaAddressBindActivity activity = start(ChiaAddressBindActivity.class, null);
        // Tapping with the field untouched gives the empty-address toast, and after the 300 wait
        // no bind request exists.
        tap(activity, R.id.tev_add_tixian_address_btn);
        assertEquals("请填写地址！", toast());
        run(300);
        assertNull(Backend.lastRequest("/xchCurrencyConvert/bindTokend"));

        tap(activity, R.id.layout_bind_jiaochen);
        // The tutorial opens in HaveTopbarWebActivity with its address in the webUrl extra; only
        // the address prefix is checked.
        Intent web = nextStarted();
        assertEquals(HaveTopbarWebActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("webUrl").startsWith("https://www.qubi8.com/"));
        tap(activity, R.id.layout_xch_address);
        assertEquals(ChiaAddressListActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void addressIsUnboundWithoutConfirmation() throws Exception {
        ChiaAddressListActivity activity = start(ChiaAddressListActivity.class, null);
        request("/xchCurrencyConvert/getTokend");
        RecyclerView list = activity.findViewById(R.id.address_recycler_view);
        assertEquals("示例1", rowText(list, 0, R.id.tev_address_name));
        // Clicking a row's unbind view sends unBindTokend with that row's tokenId at once, with no
        // confirmation popup in between.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tev_jiebang_address).performClick();
        assertEquals("1", JSON.parseObject(request("/xchCurrencyConvert/unBindTokend")).getString("tokenId"));
        assertEquals("成功", toast());
        run(500);
        // There are two getTokend requests: one on start and a second after the unbind, which
        // run(500) gives time to arrive.
        assertEquals(2, requestsTo("/xchCurrencyConvert/getTokend"));
    }

    @Test
    public void withdrawalPicksAnAddress() throws Exception {
        // With type "1", clicking row 1 sets RESULT_OK with that row's token 示例2 and tokenId 2,
        // then finishes the screen.
        ChiaAddressListActivity activity = start(ChiaAddressListActivity.class, new Intent().putExtra("type", "1"));
        request("/xchCurrencyConvert/getTokend");
        RecyclerView list = activity.findViewById(R.id.address_recycler_view);
        rowText(list, 1, R.id.tev_address_name);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("示例2", shadowOf(activity).getResultIntent().getStringExtra("token"));
        assertEquals("2", shadowOf(activity).getResultIntent().getStringExtra("tokenId"));
        assertTrue(activity.isFinishing());
    }
}
