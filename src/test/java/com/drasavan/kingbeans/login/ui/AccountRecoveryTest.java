/*
 * Follows the forgotten-password and phone-unbinding flows from the login screen's links through
 * to their server calls. fromLogin starts the login screen, types the sample number and taps a
 * link. It then starts the wanted screen with the very intent login sent, so the number arrives
 * through its accountNumber extra. press first asserts that a view is shown, so a hidden button
 * fails the test instead of being clicked. The tests check both what is sent and, where inputs are
 * wrong, that nothing is sent.
 */
package com.drasavan.kingbeans.login.ui;

import static com.drasavan.kingbeans.AppRunner.allowAll;
import static com.drasavan.kingbeans.AppRunner.backend;
import static com.drasavan.kingbeans.AppRunner.nextStarted;
import static com.drasavan.kingbeans.AppRunner.request;
import static com.drasavan.kingbeans.AppRunner.signIn;
import static com.drasavan.kingbeans.AppRunner.start;
import static com.drasavan.kingbeans.AppRunner.tap;
import static com.drasavan.kingbeans.AppRunner.toast;
import static com.drasavan.kingbeans.AppRunner.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.manager.Md5Manager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/** Jobs 6 and 7: reset a forgotten password, unbind the phone; both reached from the login screen's links. */
@RunWith(RobolectricTestRunner.class)
public class AccountRecoveryTest {

    /**
     * Only the backend and permissions are set up here. The unbinding tests decide for themselves
     * whether a user is signed in.
     */
    @Before
    public void setUp() throws Exception {
        backend();
        allowAll();
    }

    /** Types the account on the login screen and taps {@code link}; returns the screen it opens. */
    private <T extends Activity> T fromLogin(int link, Class<T> type) throws Exception {
        LoginActivity login = start(LoginActivity.class, null);
        type(login, R.id.edt_account_number, "13800000000");
        press(login, link);
        Intent next;
        // Skips any other screens login starts until one of the wanted class appears.
        do {
            next = nextStarted();
        } while (!type.getName().equals(next.getComponent().getClassName()));
        // The typed number must ride along in the extra for the next screen to prefill it.
        assertEquals("13800000000", next.getStringExtra("accountNumber"));
        return start(type, next);
    }

    private static void press(Activity activity, int id) throws InterruptedException {
        assertTrue(activity.findViewById(id).isShown());
        tap(activity, id);
    }

    @Test
    public void forgottenPasswordIsResetAndTheUserGoesBackToLogin() throws Exception {
        ForgetPasswordActivity forget = fromLogin(R.id.tev_forgot_password, ForgetPasswordActivity.class);
        assertEquals("13800000000", ((TextView) forget.findViewById(R.id.edt_account_number)).getText().toString());
        // tapped again before the first answer: both answers start the one countdown
        forget.findViewById(R.id.tev_get_verification_code).performClick();
        // Runs exactly one main-looper task, so the second press lands while the first answer is
        // still pending.
        shadowOf(Looper.getMainLooper()).runOneTask();
        press(forget, R.id.tev_get_verification_code);
        // statusCode 4 goes with the reset flow, while unbinding below sends 7 to the same path.
        assertEquals("{\"phone\":\"13800000000\",\"statusCode\":\"4\"}", request("/appIndex/generateVerificationCode"));

        type(forget, R.id.edt_verification_code, "123456");
        type(forget, R.id.edt_password, "newpass123");
        type(forget, R.id.edt_confirm_password, "newpass123");
        // The code and the two passwords all pass here, so the reset request is sent.
        press(forget, R.id.tev_modified_success);
        assertEquals("{\"password\":\"newpass123\",\"code\":\"123456\",\"phone\":\"13800000000\"}",
                request("/appIndex/retrievePass"));
        assertEquals("成功", toast());
        // On success the screen opens login again and finishes itself.
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(forget.isFinishing());
    }

    @Test
    public void resetChecksTheCodeAndThatBothPasswordsMatch() throws Exception {
        ForgetPasswordActivity forget = fromLogin(R.id.tev_forgot_password, ForgetPasswordActivity.class);
        // A four-digit code is refused before the passwords are compared.
        type(forget, R.id.edt_verification_code, "1234");
        press(forget, R.id.tev_modified_success);
        assertEquals("验证码位数不正确", toast());
        type(forget, R.id.edt_verification_code, "123456");
        type(forget, R.id.edt_password, "newpass123");
        type(forget, R.id.edt_confirm_password, "newpass124");
        press(forget, R.id.tev_modified_success);
        assertEquals("两次输入的密码不一致", toast());
        // Neither refusal reached the server.
        assertNull(Backend.lastRequest("/appIndex/retrievePass"));

        // Once the inputs pass, the server's refusal is shown as a toast.
        Backend.answer("/appIndex/retrievePass", "{\"code\":2,\"message\":\"验证码已过期\"}");
        type(forget, R.id.edt_confirm_password, "newpass123");
        press(forget, R.id.tev_modified_success);
        request("/appIndex/retrievePass");
        assertEquals("验证码已过期", toast());
    }

    @Test
    public void phoneIsUnboundWithTheHashedPassword() throws Exception {
        // Signs in first so the screen has a stored phone to show.
        signIn();
        UntyingMobilePhoneActivity untying = fromLogin(R.id.tev_equipment_unbundling, UntyingMobilePhoneActivity.class);
        // The stored phone is masked to its first three and last four digits.
        assertEquals("当前绑定手机号：138****0000",
                ((TextView) untying.findViewById(R.id.tev_current_untying_mobile_phone)).getText().toString());
        press(untying, R.id.tev_get_verification_code);
        assertEquals("{\"phone\":\"13800000000\",\"statusCode\":\"7\"}", request("/appIndex/generateVerificationCode"));

        type(untying, R.id.edt_password, "password123");
        type(untying, R.id.edt_verification_code, "123456");
        press(untying, R.id.tev_untying);
        // Unbinding sends the MD5 form of the typed password, the same hash login sends, while the
        // reset above sends its new password as typed.
        assertEquals("{\"password\":\"" + Md5Manager.md5Decode("password123") + "\",\"code\":\"123456\",\"phone\":\"13800000000\"}",
                request("/appIndex/untying"));
        assertEquals("成功", toast());
        assertTrue(untying.isFinishing());
    }

    @Test
    public void unbindingWithoutAStoredUserOrAccountIsRefused() throws Exception {
        // Without signIn the screen has no stored phone and says none is bound.
        UntyingMobilePhoneActivity untying = fromLogin(R.id.tev_equipment_unbundling, UntyingMobilePhoneActivity.class);
        assertEquals("当前未绑定手机号",
                ((TextView) untying.findViewById(R.id.tev_current_untying_mobile_phone)).getText().toString());
        // Clears the number login passed in, so the empty-account check is what refuses the tap.
        type(untying, R.id.edt_account_number, "");
        press(untying, R.id.tev_untying);
        assertEquals("请输入绑定的账号", toast());
        assertNull(Backend.lastRequest("/appIndex/untying"));
    }
}
