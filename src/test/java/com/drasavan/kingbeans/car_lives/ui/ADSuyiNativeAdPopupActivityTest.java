/*
 * Starts the native-ad page as the reward list would and checks two paths. Tapping the ad sends a
 * reward claim for the page's Type and the signed-in user. Closing the page finishes it with
 * result 6001 and the server's message as toastStr. Without a Type, the page finishes at once.
 */
package com.drasavan.kingbeans.car_lives.ui;

import static com.drasavan.kingbeans.AppRunner.backend;
import static com.drasavan.kingbeans.AppRunner.request;
import static com.drasavan.kingbeans.AppRunner.run;
import static com.drasavan.kingbeans.AppRunner.signIn;
import static com.drasavan.kingbeans.AppRunner.start;
import static com.drasavan.kingbeans.car_lives.CarLifeScreens.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.drasavan.kingbeans.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The native-ad page the reward list opens: a tapped ad earns the reward, closing it returns the message. */
@RunWith(RobolectricTestRunner.class)
public class ADSuyiNativeAdPopupActivityTest {

    @Before
    public void setUp() throws Exception {
        // The claim's userId of 1 is expected to come from this signed-in user.
        backend();
        signIn();
    }

    @Test
    public void aTappedAdEarnsTheRewardOfItsType() throws Exception {
        // As the reward list starts it for a "showNativeAd" row.
        ADSuyiNativeAdPopupActivity ad = start(ADSuyiNativeAdPopupActivity.class, new Intent().putExtra("Type", "3"));
        run(500);
        // row() lays out the ad list so its first row exists; that row's first child is the frame
        // whose child 0 is tapped to claim and whose child 1 closes the page.
        ViewGroup frame = (ViewGroup) ((ViewGroup) row(ad.getWindow().getDecorView(), R.id.rv_web_native_ad, 0)).getChildAt(0);
        frame.getChildAt(0).performClick();
        assertEquals("{\"type\":\"3\",\"userId\":\"1\"}", request("/hdWorkVideo/receive"));

        frame.getChildAt(1).performClick();
        assertEquals(6001, shadowOf(ad).getResultCode());
        assertEquals("成功", shadowOf(ad).getResultIntent().getStringExtra("toastStr"));
        assertTrue(ad.isFinishing());
    }

    @Test
    public void withoutATypeThePageCloses() throws Exception {
        // A null intent leaves the page without a Type, and it finishes as soon as it starts.
        ADSuyiNativeAdPopupActivity ad = start(ADSuyiNativeAdPopupActivity.class, null);
        assertTrue(ad.isFinishing());
    }
}
