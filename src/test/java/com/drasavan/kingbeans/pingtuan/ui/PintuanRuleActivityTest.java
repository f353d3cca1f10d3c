/*
 * Checks that the rules screen opens with the first picture visible and the second gone, and that
 * each of its two tab views swaps which picture is shown. It signs in against the local backend
 * first but checks no request.
 */
package com.drasavan.kingbeans.pingtuan.ui;

import static com.drasavan.kingbeans.AppRunner.backend;
import static com.drasavan.kingbeans.AppRunner.signIn;
import static com.drasavan.kingbeans.AppRunner.start;
import static com.drasavan.kingbeans.AppRunner.tap;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.drasavan.kingbeans.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J10: the group-buy rules, two tabs over two pictures (PintuanRuleActivity, from J1's 说明 button). */
@RunWith(RobolectricTestRunner.class)
public class PintuanRuleActivityTest {

    @Before
    public void setUp() throws Exception {
        backend();
        signIn();
    }

    @Test
    public void tabsSwitchBetweenTheTwoRules() throws Exception {
        PintuanRuleActivity activity = start(PintuanRuleActivity.class, new Intent());
        View one = activity.findViewById(R.id.imv_rule_one);
        View two = activity.findViewById(R.id.imv_rule_two);
        assertEquals(View.VISIBLE, one.getVisibility());
        assertEquals(View.GONE, two.getVisibility());

        // The test walks both directions: the kaijiang tab shows the second picture, then the
        // laoding_kaijiang tab brings the first one back.
        tap(activity, R.id.tev_pintuan_kaijiang);
        assertEquals(View.GONE, one.getVisibility());
        assertEquals(View.VISIBLE, two.getVisibility());
        tap(activity, R.id.tev_pintuan_laoding_kaijiang);
        assertEquals(View.VISIBLE, one.getVisibility());
        assertEquals(View.GONE, two.getVisibility());
    }
}
