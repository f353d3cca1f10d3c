/*
 * Checks the manual review screen, which the verification screen opens for a result when the
 * server returns no face-scan token. manualReviewIntent drives the verification screen to that
 * point and returns the Intent it started. Each test starts the review screen from that Intent
 * after choosing the user's verification type, and the screen acts by that type: 0 uploads three
 * photos and pays, 4 sends without paying, and 3 sends nothing. PayTask's answer is set
 * statically, so tearDown resets it to unpaid.
 */
package com.drasavan.kingbeans.mine.module.real_name_authentication;

import static com.drasavan.kingbeans.AppRunner.allowAll;
import static com.drasavan.kingbeans.AppRunner.app;
import static com.drasavan.kingbeans.AppRunner.backend;
import static com.drasavan.kingbeans.AppRunner.run;
import static com.drasavan.kingbeans.AppRunner.signIn;
import static com.drasavan.kingbeans.AppRunner.start;
import static com.drasavan.kingbeans.AppRunner.tap;
import static com.drasavan.kingbeans.AppRunner.toast;
import static com.drasavan.kingbeans.mine.module.Shown.pickPhoto;
import static com.drasavan.kingbeans.mine.module.Shown.popup;
import static com.drasavan.kingbeans.mine.module.Shown.sent;
import static com.drasavan.kingbeans.mine.module.Shown.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.mine.module.real_name_authentication.ui.AIRealNameAuthenticationActivity;
import com.drasavan.kingbeans.mine.module.real_name_authentication.ui.RealNameAuthenticationActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.Backend;

/** Manual review: reached when the face scan cannot start; upload the ID photos and pay. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class ManualReviewTest {

    @Before
    public void setUp() throws Exception {
        backend();
        allowAll();
        signIn();
        // Both flags are reset so the verification screen treats the user as unverified.
        app().setRealNameAuthentication(false);
        app().setRealNameAuthenticationType(0);
    }

    @After
    public void tearDown() {
        PayTask.setAnswerPaid(false);
    }

    /** The Intent the verification screen starts when the server gives no face-scan token. */
    private Intent manualReviewIntent() throws Exception {
        // A null verifyToken is what sends the flow to manual review instead of the face scan.
        Backend.answer("/hdUser/getRealToken", "{\"code\":0,\"message\":\"成功\",\"data\":{\"verifyToken\":null}}");
        RealNameAuthenticationActivity real = start(RealNameAuthenticationActivity.class, null);
        sent("/hdUser/getRealById");
        tap(real, R.id.tev_submit_audit);
        sent("/hdUser/getRealToken");
        // run(200) lets queued work run, so the started-for-result Intent exists when it is read.
        run(200);
        return shadowOf(real).getNextStartedActivityForResult().intent;
    }

    /** Taps the photo frame {@code id} and picks a photo from the album for it. */
    private static void pickFor(AIRealNameAuthenticationActivity review, int id) throws Exception {
        // Each frame opens the same photo chooser popup. Its first row is clicked before pickPhoto
        // hands the image to the screen.
        tap(review, id);
        RecyclerView choices = popup().getContentView().findViewById(R.id.select_photos_recycler_view);
        choices.getChildAt(0).findViewById(R.id.layout_name).performClick();
        run(100);
        pickPhoto(review);
    }

    @Test
    public void showsEarlierReviewThenUploadsAndPays() throws Exception {
        AIRealNameAuthenticationActivity review = start(AIRealNameAuthenticationActivity.class, manualReviewIntent());
        // The earlier review's feedback from getManualAudit shows in its own layout, and a popup
        // is up on arrival. That popup is closed before the frames are tapped.
        sent("/hdUser/getManualAudit");
        assertEquals("手持照片不清晰，请重新上传", text(review, R.id.tev_feed_ai_real_name_context));
        assertTrue(review.findViewById(R.id.layout_feed_ai_real_name).isShown());
        assertTrue(popup().isShowing());
        popup().getContentView().findViewById(R.id.imv_keeper_ok_close).performClick();

        pickFor(review, R.id.imv_id_heads);
        pickFor(review, R.id.imv_id_tails);
        pickFor(review, R.id.imv_hand_held);
        // With all three photos set and PayTask answering paid, the pay tap sends manualAudit. The
        // success toast follows, and the screen finishes with result 201.
        PayTask.setAnswerPaid(true);
        tap(review, R.id.tev_ai_real_name_authentication_payment_money);
        sent("/hdUser/manualAudit");
        run(300);
        assertEquals(review.getString(R.string.pay_success), toast());
        assertEquals(201, shadowOf(review).getResultCode());
        assertTrue(review.isFinishing());
    }

    @Test
    public void resubmissionDoesNotPay() throws Exception {
        Intent intent = manualReviewIntent();
        // Type 4 is set after the Intent is made but before the review screen starts, so only the
        // review screen runs under it.
        app().setRealNameAuthenticationType(4);
        AIRealNameAuthenticationActivity review = start(AIRealNameAuthenticationActivity.class, intent);
        sent("/hdUser/getManualAudit");
        tap(review, R.id.tev_ai_real_name_authentication_payment_money);
        sent("/hdUser/manualAudit");
        run(300);
        // No toast appears, which shows no payment ran, yet the screen still ends with result 201.
        assertNull(toast());
        assertEquals(201, shadowOf(review).getResultCode());
        assertTrue(review.isFinishing());
    }

    @Test
    public void nothingIsSentWhileUnderReview() throws Exception {
        Intent intent = manualReviewIntent();
        app().setRealNameAuthenticationType(3);
        AIRealNameAuthenticationActivity review = start(AIRealNameAuthenticationActivity.class, intent);
        sent("/hdUser/getManualAudit");
        // Under type 3 the pay button shows the in-review text, and tapping it sends nothing even
        // after 500 ms.
        assertEquals(review.getString(R.string.ai_real_name_ing), text(review, R.id.tev_ai_real_name_authentication_payment_money));
        tap(review, R.id.tev_ai_real_name_authentication_payment_money);
        run(500);
        assertNull(Backend.lastRequest("/hdUser/manualAudit"));
    }
}
