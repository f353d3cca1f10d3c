/*
 * Drives the sign-up path through its screens: the login link opens the invitation-code screen,
 * which checks the code with the backend and passes it on to registration, which then leads to
 * profile completion. Each test starts screens with start, finds the next screen's intent with
 * startedOf, and reads what was sent with request or Backend.lastRequest. Backend.answer replaces
 * the default reply for one path so that failure branches can be reached. The captcha outcome is
 * static state in DXCaptchaView, so tearDown resets it after every test.
 */
package com.drasavan.kingbeans.login.ui;

import static com.drasavan.kingbeans.AppRunner.allowAll;
import static com.drasavan.kingbeans.AppRunner.app;
import static com.drasavan.kingbeans.AppRunner.backend;
import static com.drasavan.kingbeans.AppRunner.request;
import static com.drasavan.kingbeans.AppRunner.run;
import static com.drasavan.kingbeans.AppRunner.signIn;
import static com.drasavan.kingbeans.AppRunner.start;
import static com.drasavan.kingbeans.AppRunner.startedOf;
import static com.drasavan.kingbeans.AppRunner.tap;
import static com.drasavan.kingbeans.AppRunner.toast;
import static com.drasavan.kingbeans.AppRunner.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dingxiang.mobile.captcha.DXCaptchaView;
import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.custom_view.CommonPopupWindow;
import com.drasavan.kingbeans.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;

import backend.Backend;

/** Jobs 8-10: the login screen's "立即注册" link, the invitation code, registering, completing the profile. */
@RunWith(RobolectricTestRunner.class)
public class SignUpTest {

    /**
     * Runs before each test so that every test gets the same backend() and allowAll() state; the
     * Backend.answer and Backend.lastRequest calls below depend on it.
     */
    @Before
    public void setUp() throws Exception {
        backend();
        allowAll();
    }

    /**
     * The first test sets a passing captcha token, and that token is static. Clearing it here
     * means noCodeIsSentUntilTheCaptchaIsPassed sees an unset token and takes the failing branch.
     */
    @After
    public void tearDown() {
        DXCaptchaView.setAnswerPassToken(null);
    }

    /**
     * Asserts isShown, which requires the view and every ancestor to be visible, so a test fails
     * on a hidden control instead of clicking it silently.
     */
    private static void press(Activity activity, int id) throws InterruptedException {
        assertTrue(activity.findViewById(id).isShown());
        tap(activity, id);
    }

    /**
     * The cast throws ClassCastException if the id is not a TextView.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Taps "立即注册" on the login screen and opens the invitation-code screen it starts. */
    private InvitationCodeActivity openInvitation() throws Exception {
        LoginActivity login = start(LoginActivity.class, null);
        TextView link = login.findViewById(R.id.tev_immediate_register);
        Spanned spanned = (Spanned) link.getText();
        // Takes the first ClickableSpan in the link's text. The next line checks that it covers
        // exactly the register words, so a span placed on other text fails here.
        ClickableSpan span = spanned.getSpans(0, spanned.length(), ClickableSpan.class)[0];
        assertEquals("立即注册", spanned.subSequence(spanned.getSpanStart(span), spanned.getSpanEnd(span)).toString());
        // Calls the span's onClick directly, which is the same handler that a tap on that text
        // runs.
        span.onClick(link);
        // startedOf supplies the intent that the login screen fired. Starting the invitation
        // screen with that intent keeps any extras it carries.
        return start(InvitationCodeActivity.class, startedOf(InvitationCodeActivity.class));
    }

    @Test
    public void newUserRegistersWithAnInvitationCodeAndGoesOnToTheProfile() throws Exception {
        // The clipboard is filled before the invitation screen opens, so the assertion below shows
        // that the screen pre-fills its field from the clipboard.
        ClipboardManager clipboard = (ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("invite", "13900000000"));
        InvitationCodeActivity invitation = openInvitation();
        assertEquals("13900000000", text(invitation, R.id.edt_invitation_code));
        press(invitation, R.id.tev_next_step);
        // The existence check sends only the code, under the key inviteCode.
        assertEquals("{\"inviteCode\":\"13900000000\"}", request("/appIndex/existInvitationCode"));
        Intent toRegister = startedOf(RegisterActivity.class);
        assertEquals("13900000000", toRegister.getStringExtra("invitationCode"));

        RegisterActivity register = start(RegisterActivity.class, toRegister);
        assertEquals("13900000000", text(register, R.id.edt_invitation_code));
        // The captcha stays hidden until the user asks for a verification code.
        assertFalse(register.findViewById(R.id.dx_captcha).isShown());
        type(register, R.id.edt_account_number, "13800000001");
        press(register, R.id.tev_get_verification_code);
        // The token is set before tapping the captcha, so this tap passes. Without the token the
        // same tap leads to the failure toast checked in the third test.
        DXCaptchaView.setAnswerPassToken("passed");
        press(register, R.id.dx_captcha);
        // The SMS request is sent only after the captcha passes, and it carries the typed phone
        // number and statusCode "1".
        assertEquals("{\"phone\":\"13800000001\",\"statusCode\":\"1\"}", request("/appIndex/generateVerificationCode"));
        assertFalse(register.findViewById(R.id.dx_captcha).isShown());

        type(register, R.id.edt_verification_code, "123456");
        press(register, R.id.tev_register);
        // The body is parsed and checked key by key, so the order of keys, or any extra keys, does
        // not matter here.
        JSONObject sent = JSON.parseObject(request("/appIndex/register"));
        assertEquals("13800000001", sent.getString("phone"));
        assertEquals("123456", sent.getString("code"));
        assertEquals("13900000000", sent.getString("inviteCode"));
        // A successful register leaves the app logged in with the user id taken from the backend's
        // reply ("1"), then moves on to the profile screen.
        assertTrue(app().isLogin());
        assertEquals("1", app().getUserId_2());
        assertNotNull(startedOf(PerfectPersonalInfoActivity.class));
    }

    @Test
    public void invitationCodeMustBeGivenAndKnown() throws Exception {
        InvitationCodeActivity invitation = openInvitation();
        // With an empty field the screen stops at a toast before any network call, which
        // lastRequest being null confirms.
        type(invitation, R.id.edt_invitation_code, "");
        press(invitation, R.id.tev_next_step);
        assertEquals("请输入邀请码", toast());
        assertNull(Backend.lastRequest("/appIndex/existInvitationCode"));

        // Makes the existence check answer code 1. The toast then shows the backend's own message,
        // and no register screen is started.
        Backend.answer("/appIndex/existInvitationCode", "{\"code\":1,\"message\":\"邀请码不存在\"}");
        type(invitation, R.id.edt_invitation_code, "NOPE");
        press(invitation, R.id.tev_next_step);
        // Waits for the request to be sent before the toast is read.
        request("/appIndex/existInvitationCode");
        assertEquals("邀请码不存在", toast());
        assertNull(startedOf(RegisterActivity.class));
    }

    @Test
    public void noCodeIsSentUntilTheCaptchaIsPassed() throws Exception {
        // Starts registration directly with the invitation extra, skipping the invitation screen.
        Intent intent = new Intent().putExtra("invitationCode", "13900000000");
        RegisterActivity register = start(RegisterActivity.class, intent);
        type(register, R.id.edt_account_number, "13800000001");
        press(register, R.id.tev_get_verification_code);
        // The token is still null from tearDown, so the captcha fails, the retry toast appears and
        // no SMS request is sent.
        press(register, R.id.dx_captcha);
        assertEquals("验证未通过，请重新验证", toast());
        assertNull(Backend.lastRequest("/appIndex/generateVerificationCode"));

        // A five-character code ("12345") is rejected locally with the wrong-length toast, while
        // the six-character code in the first test passes.
        type(register, R.id.edt_verification_code, "12345");
        press(register, R.id.tev_register);
        assertEquals("验证码位数不正确", toast());
        assertNull(Backend.lastRequest("/appIndex/register"));
    }

    /**
     * getDeclaredField looks only at the runtime class's own fields. A field declared in a
     * superclass throws NoSuchFieldException, and setAccessible lets the test read a private
     * field.
     */
    private static Object field(Object owner, String name) throws Exception {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    @Test
    public void profileIsCompletedWithAPhotoFromTheAlbum() throws Exception {
        signIn(); // as the register model leaves it
        PerfectPersonalInfoActivity profile = start(PerfectPersonalInfoActivity.class, null);
        press(profile, R.id.imv_head_portrait);
        // The photo-choice popup is read from the activity's private field headPortraitWindow,
        // because the test has no other handle on it.
        CommonPopupWindow window = (CommonPopupWindow) field(profile, "headPortraitWindow");
        assertTrue(window.getPopupWindow().isShowing());
        RecyclerView choices = window.getContentView().findViewById(R.id.select_photos_recycler_view);
        // Gives the RecyclerView time to lay out. findViewHolderForAdapterPosition returns null
        // for items that have not been laid out yet.
        run(100);
        choices.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.layout_name).performClick();

        // Choosing the album fires a GET_CONTENT intent for a result, which is taken here so that
        // a reply can be sent to it.
        Intent pick = shadowOf(profile).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // Writes a real 64x64 PNG to the cache directory, so the returned URI points at a file
        // that decodes as an image.
        File photo = new File(app().getCacheDir(), "avatar.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Delivers RESULT_OK with the photo's file URI as if the picker had returned. run(300)
        // then lets the screen finish handling it.
        shadowOf(profile).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        run(300);

        type(profile, R.id.edt_nickname, "新昵称");
        type(profile, R.id.edt_new_password, "newpass123");
        type(profile, R.id.edt_confirm_password, "newpass123");
        press(profile, R.id.tev_complete);
        // The update body carries only the password, the nickname and the user id; the chosen
        // photo is not part of it.
        assertEquals("{\"password\":\"newpass123\",\"nickName\":\"新昵称\",\"userId\":\"1\"}",
                request("/hdUser/updateUserById"));
        assertEquals("成功", toast());
        assertEquals("FirstPageFragment", startedOf(MainActivity.class).getStringExtra("fromToWhichFragment"));
    }

    @Test
    public void profileChecksItsFieldsAndAnExpiredLogin() throws Exception {
        signIn();
        PerfectPersonalInfoActivity profile = start(PerfectPersonalInfoActivity.class, null);
        // With every field empty, the nickname is checked first and blocks the submit.
        press(profile, R.id.tev_complete);
        assertEquals("请输入昵称", toast());
        type(profile, R.id.edt_nickname, "新昵称");
        type(profile, R.id.edt_new_password, "newpass123");
        // Different passwords stop the submit locally, so no update request is sent.
        type(profile, R.id.edt_confirm_password, "newpass999");
        press(profile, R.id.tev_complete);
        assertEquals("两次输入的密码不一致", toast());
        assertNull(Backend.lastRequest("/hdUser/updateUserById"));

        // A code of -1 from the update produces a dialog rather than a toast. The confirm field is
        // then corrected so that this request is actually sent.
        Backend.answer("/hdUser/updateUserById", "{\"code\":-1,\"message\":\"登录已过期\"}");
        type(profile, R.id.edt_confirm_password, "newpass123");
        press(profile, R.id.tev_complete);
        request("/hdUser/updateUserById");
        assertNotNull(ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void ignoringTheProfileGoesStraightHome() throws Exception {
        signIn();
        PerfectPersonalInfoActivity profile = start(PerfectPersonalInfoActivity.class, null);
        // Skipping the profile opens the main screen on its home tab and finishes the profile
        // activity.
        press(profile, R.id.tev_ignore);
        assertEquals("FirstPageFragment", startedOf(MainActivity.class).getStringExtra("fromToWhichFragment"));
        assertTrue(profile.isFinishing());
    }
}
