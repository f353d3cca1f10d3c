/*
 * Walks the verification screen of an unverified user through each outcome that the server and the
 * face scan can give. open grants permissions, starts the screen and waits for the pre-filled
 * form. submitWithScreenshot attaches the screenshot and submits, after which the screen asks for
 * a face-scan token, runs the scan and asks for the result. Tests vary the scan, token and result
 * answers to reach a free pass, a fee, a cancelled payment, manual review and the problem report.
 * The scan and PayTask answers are static, so tearDown resets them to failing and unpaid.
 */
package com.drasavan.kingbeans.mine.module.real_name_authentication;

import static com.drasavan.kingbeans.AppRunner.allowAll;
import static com.drasavan.kingbeans.AppRunner.app;
import static com.drasavan.kingbeans.AppRunner.backend;
import static com.drasavan.kingbeans.AppRunner.nextStarted;
import static com.drasavan.kingbeans.AppRunner.run;
import static com.drasavan.kingbeans.AppRunner.signIn;
import static com.drasavan.kingbeans.AppRunner.start;
import static com.drasavan.kingbeans.AppRunner.tap;
import static com.drasavan.kingbeans.AppRunner.toast;
import static com.drasavan.kingbeans.AppRunner.type;
import static com.drasavan.kingbeans.mine.module.Shown.pickPhoto;
import static com.drasavan.kingbeans.mine.module.Shown.popup;
import static com.drasavan.kingbeans.mine.module.Shown.sent;
import static com.drasavan.kingbeans.mine.module.Shown.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.security.cloud.CloudRealIdentityTrigger;
import com.alibaba.security.realidentity.ALRealIdentityResult;
import com.alipay.sdk.app.PayTask;
import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.car_lives.ui.LuckDrawActivity;
import com.drasavan.kingbeans.mine.module.real_name_authentication.ui.AIRealNameAuthenticationActivity;
import com.drasavan.kingbeans.mine.module.real_name_authentication.ui.AuthenticationFeedbackActivity;
import com.drasavan.kingbeans.mine.module.real_name_authentication.ui.RealNameAuthenticationActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;

import backend.Backend;

/** Real-name verification of a user not yet verified: form, screenshot, face scan, result, fee. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class RealNameTest {

    @Before
    public void setUp() throws Exception {
        backend();
        // Permissions are not granted here, so asksForTheCamera can see the screen request them.
        // open grants them before starting.
        signIn();
        app().setRealNameAuthentication(false);
        app().setRealNameAuthenticationType(0);
    }

    @After
    public void tearDown() {
        CloudRealIdentityTrigger.setAnswer(ALRealIdentityResult.AUDIT_NOT, "-1");
        PayTask.setAnswerPaid(false);
    }

    /** Opens the screen as the "mine" page does, with the camera allowed; the form is pre-filled. */
    private RealNameAuthenticationActivity open() throws Exception {
        allowAll();
        RealNameAuthenticationActivity real = start(RealNameAuthenticationActivity.class, null);
        sent("/hdUser/getRealById");
        return real;
    }

    /** Adds the Alipay QR screenshot from the album, then submits. */
    private void submitWithScreenshot(RealNameAuthenticationActivity real) throws Exception {
        tap(real, R.id.layout_camera);
        // The chooser popup's first row is clicked, then pickPhoto delivers the image. The upload
        // layout showing confirms it was accepted.
        RecyclerView choices = popup().getContentView().findViewById(R.id.select_photos_recycler_view);
        choices.getChildAt(0).findViewById(R.id.layout_name).performClick();
        run(100);
        pickPhoto(real);
        assertTrue(real.findViewById(R.id.layout_upload_photos).isShown());
        tap(real, R.id.tev_submit_audit);
    }

    @Test
    public void freeVerificationAfterFaceScanOffersReward() throws Exception {
        CloudRealIdentityTrigger.setAnswer(ALRealIdentityResult.AUDIT_PASS, "1");
        RealNameAuthenticationActivity real = open();
        // The fields come pre-filled from the getRealById answer.
        assertEquals("张三", text(real, R.id.edt_real_name));
        assertEquals("110101199001011234", text(real, R.id.edt_ID_Card));
        assertEquals("13800000000", text(real, R.id.edt_alipay_account));

        submitWithScreenshot(real);
        // The token request carries the three form fields, with the account under the key apliy.
        // It has no isMenual key on this path.
        JSONObject token = sent("/hdUser/getRealToken");
        assertEquals("张三", token.getString("name"));
        assertEquals("110101199001011234", token.getString("idCardNumber"));
        assertEquals("13800000000", token.getString("apliy"));
        assertNull(token.get("isMenual"));
        // The scan's answer "1" is passed on as bizId to getRealResult.
        assertEquals("1", sent("/hdUser/getRealResult").getString("bizId"));
        assertEquals("认证成功", toast());
        // A free pass sets type 1 and shows the reward popup. That popup's button starts the draw
        // screen with its page address in webUrl.
        assertEquals(1, app().getRealNameAuthenticationType());
        assertTrue(popup().isShowing());

        popup().getContentView().findViewById(R.id.tev_receive_awards).performClick();
        Intent reward = nextStarted();
        assertEquals(LuckDrawActivity.class.getName(), reward.getComponent().getClassName());
        assertEquals("http://files.example:2302/hd/dayActive/centerprize/index.html", reward.getStringExtra("webUrl"));
    }

    @Test
    public void failedFaceScanAsksForResultWithoutBizId() throws Exception {
        RealNameAuthenticationActivity real = open();
        submitWithScreenshot(real);
        sent("/hdUser/getRealToken");
        // With no passing scan set, bizId is sent as an empty string rather than left out.
        assertEquals("", sent("/hdUser/getRealResult").getString("bizId"));
    }

    @Test
    public void feeToPayThenPaysAndOffersReward() throws Exception {
        CloudRealIdentityTrigger.setAnswer(ALRealIdentityResult.AUDIT_PASS, "1");
        // isCharge 1 means a fee is due, so the screen sets type 2 and shows the pay button.
        Backend.answer("/hdUser/getRealResult", "{\"code\":0,\"message\":\"请支付认证费\",\"data\":{\"isCharge\":1}}");
        RealNameAuthenticationActivity real = open();
        submitWithScreenshot(real);
        sent("/hdUser/getRealResult");
        assertEquals(2, app().getRealNameAuthenticationType());
        assertTrue(real.findViewById(R.id.tev_real_name_authentication_payment_money).isShown());

        PayTask.setAnswerPaid(true);
        // Once paid, getRealPay and then getUserById are sent. The refreshed user has type 1 and
        // is verified, the pay button hides and the reward popup appears.
        tap(real, R.id.tev_real_name_authentication_payment_money);
        sent("/hdUser/getRealPay");
        sent("/hdUser/getUserById");
        assertEquals(1, app().getRealNameAuthenticationType());
        assertTrue(app().isRealNameAuthentication());
        assertFalse(real.findViewById(R.id.tev_real_name_authentication_payment_money).isShown());
        assertTrue(popup().isShowing());
    }

    @Test
    public void cancelledPaymentSaysSo() throws Exception {
        CloudRealIdentityTrigger.setAnswer(ALRealIdentityResult.AUDIT_PASS, "1");
        // With isCharge 2, getRealPay is sent without any tap. Because PayTask answers unpaid, the
        // screen toasts the cancellation and never refreshes the user.
        Backend.answer("/hdUser/getRealResult", "{\"code\":0,\"message\":\"请支付认证费\",\"data\":{\"isCharge\":2}}");
        RealNameAuthenticationActivity real = open();
        submitWithScreenshot(real);
        sent("/hdUser/getRealResult");
        sent("/hdUser/getRealPay");
        run(300);
        assertEquals(real.getString(R.string.cancellation_of_payment), toast());
        assertNull(Backend.lastRequest("/hdUser/getUserById"));
    }

    @Test
    public void noFaceTokenOpensManualReview() throws Exception {
        // A null verifyToken, even with a bizId, still goes to manual review, started for a result
        // with request code 2004.
        Backend.answer("/hdUser/getRealToken", "{\"code\":0,\"message\":\"成功\",\"data\":{\"verifyToken\":null,\"bizId\":\"1\"}}");
        RealNameAuthenticationActivity real = open();
        submitWithScreenshot(real);
        sent("/hdUser/getRealToken");
        run(200);
        ShadowActivity.IntentForResult asked = shadowOf(real).getNextStartedActivityForResult();
        assertEquals(AIRealNameAuthenticationActivity.class.getName(), asked.intent.getComponent().getClassName());
        assertEquals(2004, asked.requestCode);
    }

    @Test
    public void rejectedResultOpensProblemReport() throws Exception {
        CloudRealIdentityTrigger.setAnswer(ALRealIdentityResult.AUDIT_PASS, "1");
        // Code 2 from getRealResult starts the problem report screen.
        Backend.answer("/hdUser/getRealResult", "{\"code\":2,\"message\":\"信息不一致\"}");
        RealNameAuthenticationActivity real = open();
        submitWithScreenshot(real);
        sent("/hdUser/getRealResult");
        assertEquals(AuthenticationFeedbackActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void eachMissingFieldHasItsOwnMessage() throws Exception {
        RealNameAuthenticationActivity real = open();
        // Clearing requests drops the getRealById load, so the final check covers only the taps.
        Backend.reset();
        // The screen reports the first empty field in the order name, ID card, account. Fields are
        // emptied from the last upward: first only the account is empty, then the ID card takes
        // over, then the name.
        type(real, R.id.edt_alipay_account, "");
        tap(real, R.id.tev_submit_audit);
        assertEquals(real.getString(R.string.please_enter_your_alipay_account), toast());
        type(real, R.id.edt_ID_Card, "");
        tap(real, R.id.tev_submit_audit);
        assertEquals(real.getString(R.string.please_enter_your_ID_Card), toast());
        type(real, R.id.edt_real_name, "");
        tap(real, R.id.tev_submit_audit);
        assertEquals(real.getString(R.string.please_enter_your_real_name), toast());
        run(300);
        assertNull(Backend.lastRequest("/hdUser/getRealToken"));
    }

    @Test
    public void asksForTheCamera() throws Exception {
        // This test starts without open, so the permission request made on start is still
        // recorded.
        RealNameAuthenticationActivity real = start(RealNameAuthenticationActivity.class, null);
        assertTrue(Arrays.asList(shadowOf(real).getLastRequestedPermission().requestedPermissions)
                .contains(Manifest.permission.CAMERA));
    }
}
