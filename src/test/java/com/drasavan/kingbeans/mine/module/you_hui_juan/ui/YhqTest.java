/*
 * Checks the coupon screen against the stub backend for a signed-in user. Opening YhqActivity asks
 * for coupons with status "1", and tapping "use" on the first row opens MainActivity on the
 * car-life fragment. Switching to the used tab re-asks with status "2", and tapping "use" there
 * starts nothing. Each test waits for the list request before laying out the RecyclerView and
 * reading its rows.
 */
package com.drasavan.kingbeans.mine.module.you_hui_juan.ui;

import static com.drasavan.kingbeans.AppRunner.backend;
import static com.drasavan.kingbeans.AppRunner.nextStarted;
import static com.drasavan.kingbeans.AppRunner.request;
import static com.drasavan.kingbeans.AppRunner.signIn;
import static com.drasavan.kingbeans.AppRunner.start;
import static com.drasavan.kingbeans.AppRunner.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/** My coupons (MF imv_youhui): the unused list, and "use" leading to the car-life tab. */
@RunWith(RobolectricTestRunner.class)
public class YhqTest {

    @Before
    public void setUp() throws Exception {
        // The stub backend must be up before signIn, so the session it creates refers to that
        // backend.
        backend();
        signIn();
    }

    @Test
    public void unusedCouponsShowAndUseOpensCarLife() throws Exception {
        YhqActivity activity = start(YhqActivity.class, null);
        // request returns the body the screen sent to this path, so the exact user id and status
        // are asserted as a string.
        assertEquals("{\"userId\":\"1\",\"status\":\"1\"}", request("/coupon/getCoupons"));
        RecyclerView list = activity.findViewById(R.id.rv_yh);
        // A RecyclerView creates no child views until it has been measured and laid out, so
        // getChildAt(0) needs these two calls.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals(2, list.getAdapter().getItemCount());
        TextView name = list.getChildAt(0).findViewById(R.id.tev_youhuijuan_use_str);
        assertEquals("示例名称1", name.getText().toString());
        list.getChildAt(0).findViewById(R.id.tev_youhuijuan_use).performClick();
        Intent next = nextStarted();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("CarLifeFragment", next.getStringExtra("fromToWhichFragment"));
    }

    @Test
    public void usedCouponsCannotBeUsed() throws Exception {
        YhqActivity activity = start(YhqActivity.class, null);
        request("/coupon/getCoupons");
        // The first list request has already been read, and the reset clears it, so the request
        // read next comes from the tap on the used tab.
        Backend.reset();
        tap(activity, R.id.layout_yh_ysy);
        assertEquals("{\"userId\":\"1\",\"status\":\"2\"}", request("/coupon/getCoupons"));
        RecyclerView list = activity.findViewById(R.id.rv_yh);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(0).findViewById(R.id.tev_youhuijuan_use).performClick();
        // A null here means the tap started no activity at all.
        assertNull(nextStarted());
    }
}
