/*
 * Checks the problem-report screen that the app opens when a real-name result comes back refused.
 * setUp walks the verification screen with a passing face scan and a getRealResult answer of code
 * 2. It then starts the report screen from the Intent that screen fired, so the report gets the
 * same extras as in the app. The face-scan answer is set through a static call, so tearDown puts
 * it back to failing for whatever runs next.
 */
package com.drasavan.kingbeans.mine.module.real_name_authentication;

import static com.drasavan.kingbeans.AppRunner.allowAll;
import static com.drasavan.kingbeans.AppRunner.backend;
import static com.drasavan.kingbeans.AppRunner.run;
import static com.drasavan.kingbeans.AppRunner.signIn;
import static com.drasavan.kingbeans.AppRunner.start;
import static com.drasavan.kingbeans.AppRunner.tap;
import static com.drasavan.kingbeans.AppRunner.toast;
import static com.drasavan.kingbeans.AppRunner.type;
import static com.drasavan.kingbeans.mine.module.Shown.pickPhoto;
import static com.drasavan.kingbeans.mine.module.Shown.popup;
import static com.drasavan.kingbeans.mine.module.Shown.sent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.security.cloud.CloudRealIdentityTrigger;
import com.alibaba.security.realidentity.ALRealIdentityResult;
import com.drasavan.kingbeans.AppRunner;
import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.mine.module.real_name_authentication.ui.AuthenticationFeedbackActivity;
import com.drasavan.kingbeans.mine.module.real_name_authentication.ui.RealNameAuthenticationActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.Backend;

/** Reporting a real-name problem, reached when the verification result is refused (code 2). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class AuthenticationFeedbackTest {

    private AuthenticationFeedbackActivity report;

    @Before
    public void setUp() throws Exception {
        backend();
        allowAll();
        signIn();
        // Type 0 is the not-yet-verified state that the verification screen's submit path starts
        // from.
        AppRunner.app().setRealNameAuthenticationType(0);
        // The scan passes and gives "1" as its result id, which the verification screen forwards
        // to getRealResult.
        CloudRealIdentityTrigger.setAnswer(ALRealIdentityResult.AUDIT_PASS, "1");
        Backend.answer("/hdUser/getRealResult", "{\"code\":2,\"message\":\"信息不一致\"}");
        RealNameAuthenticationActivity real = start(RealNameAuthenticationActivity.class, null);
        sent("/hdUser/getRealById");
        tap(real, R.id.tev_submit_audit);
        sent("/hdUser/getRealResult");
        report = start(AuthenticationFeedbackActivity.class, AppRunner.nextStarted());
        // Clearing requests here keeps the verification screen's traffic out of the checks below.
        Backend.reset();
    }

    @After
    public void tearDown() {
        CloudRealIdentityTrigger.setAnswer(ALRealIdentityResult.AUDIT_NOT, "-1");
    }

    @Test
    public void sendsProblemWithPicture() throws Exception {
        type(report, R.id.edt_suggestions, "身份证信息无误但认证失败");
        RecyclerView photos = report.findViewById(R.id.upload_photos_recycler_view);
        // The first cell of the photo grid opens a chooser popup. Its first row is clicked, and
        // pickPhoto then supplies the image.
        photos.getChildAt(0).findViewById(R.id.imv_camera).performClick();
        run(100);
        ((RecyclerView) popup().getContentView().findViewById(R.id.select_photos_recycler_view))
                .getChildAt(0).findViewById(R.id.layout_name).performClick();
        run(100);
        pickPhoto(report);
        // Picking this problem type is what puts type 5 and the name 认证问题 into the request.
        tap(report, R.id.tev_authentication_problems);
        tap(report, R.id.tev_submit_feedback);
        JSONObject sent = sent("/hdNotice/backProblem");
        assertEquals("5", sent.getString("type"));
        assertEquals("认证问题", sent.getString("typeName"));
        assertEquals("身份证信息无误但认证失败", sent.getString("content"));
        // On success the screen toasts the server's message and finishes.
        assertEquals("成功", toast());
        assertTrue(report.isFinishing());
    }

    @Test
    public void needsTextThenPicture() throws Exception {
        // Validation checks text before picture. With neither given, only the text message shows;
        // with text only, the picture message shows.
        tap(report, R.id.tev_submit_feedback);
        assertEquals(report.getString(R.string.please_input_your_feedback), toast());
        type(report, R.id.edt_suggestions, "认证失败");
        tap(report, R.id.tev_submit_feedback);
        assertEquals(report.getString(R.string.please_select_pictures), toast());
        // run(300) lets queued work go before confirming that no report was ever sent.
        run(300);
        assertNull(Backend.lastRequest("/hdNotice/backProblem"));
    }
}
