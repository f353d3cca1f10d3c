/*
 * Exercises the login screen against the stub backend: password and SMS sign-in, the agreement
 * links, the forced app update with its download and install, and the input checks. login holds
 * the screen the current test opened, and press and text read from it, so openLogin must run
 * before either is used. Server refusals and a success reply without user data show on the login
 * button's own label. Input mistakes toast and send nothing. field reaches private members by
 * reflection, here the update popup the screen keeps.
 */
package com.drasavan.kingbeans.login.ui;

import static com.drasavan.kingbeans.AppRunner.allowAll;
import static com.drasavan.kingbeans.AppRunner.app;
import static com.drasavan.kingbeans.AppRunner.backend;
import static com.drasavan.kingbeans.AppRunner.nextStarted;
import static com.drasavan.kingbeans.AppRunner.request;
import static com.drasavan.kingbeans.AppRunner.run;
import static com.drasavan.kingbeans.AppRunner.start;
import static com.drasavan.kingbeans.AppRunner.startedOf;
import static com.drasavan.kingbeans.AppRunner.tap;
import static com.drasavan.kingbeans.AppRunner.toast;
import static com.drasavan.kingbeans.AppRunner.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.car_lives.ui.LuckDrawActivity;
import com.drasavan.kingbeans.custom_view.CommonPopupWindow;
import com.drasavan.kingbeans.main.MainActivity;
import com.drasavan.kingbeans.manager.Md5Manager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.Field;

import backend.Backend;

/** Jobs 2-5: log in with a password or an SMS code, read the agreements, update the app. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * Set by openLogin and read by press and text, so each test opens the screen before using
     * them.
     */
    private LoginActivity login;

    /**
     * No signIn here, since the tests log in through the screen itself.
     */
    @Before
    public void setUp() throws Exception {
        backend();
        allowAll();
    }

    /** LaunchActivity starts the login screen without extras. */
    private void openLogin() throws Exception {
        login = start(LoginActivity.class, null);
    }

    /** Opens the login screen and signs in with the sample account's number and a password. */
    private void signInWithPassword() throws Exception {
        openLogin();
        type(login, R.id.edt_account_number, "13800000000");
        type(login, R.id.edt_password, "password123");
        press(R.id.cb_login);
    }

    /** Taps a view the user can see. */
    private void press(int id) throws InterruptedException {
        // A failure names the hidden view by its resource name, which makes a hidden button plain
        // in the report.
        assertTrue("not shown: " + login.getResources().getResourceEntryName(id), login.findViewById(id).isShown());
        tap(login, id);
    }

    private String text(int id) {
        return ((TextView) login.findViewById(id)).getText().toString();
    }

    /**
     * getDeclaredField looks only at the runtime class, so a field declared in a superclass is not
     * found.
     */
    static Object field(Object owner, String name) throws Exception {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    @Test
    public void passwordLoginStoresTheUserAndOpensTheHomeTab() throws Exception {
        signInWithPassword();

        // The password is sent as its MD5 hash rather than as typed.
        JSONObject sent = JSON.parseObject(request("/appIndex/login"));
        assertEquals("13800000000", sent.getString("userName"));
        assertEquals(Md5Manager.md5Decode("password123"), sent.getString("password"));
        // Success is shown on the button's own label, and the user is stored in the app.
        assertEquals("成功", text(R.id.cb_login));
        assertTrue(app().isLogin());
        assertEquals("1", app().getUserId_2());
        assertEquals("13800000000", app().getUserJson().getUserName());

        // Runs the scheduler 1600 ms before reading the started intent, so the delayed start of
        // the main screen has happened by then.
        run(1600);
        Intent next = startedOf(MainActivity.class);
        assertEquals("FirstPageFragment", next.getStringExtra("fromToWhichFragment"));
    }

    @Test
    public void smsLoginCountsDownAndSendsTheCode() throws Exception {
        openLogin();
        // Switches the screen into SMS mode, which shows the code layout.
        press(R.id.tev_SMS_authentication_login);
        assertEquals(View.VISIBLE, login.findViewById(R.id.layout_SMS_authentication_login).getVisibility());
        type(login, R.id.edt_account_number, "13800000000");
        press(R.id.tev_get_verification_code);
        // The SMS login sends statusCode 2, while the recovery flows send other codes to the same
        // path.
        assertEquals("{\"phone\":\"13800000000\",\"statusCode\":\"2\"}",
                request("/appIndex/generateVerificationCode"));
        // Real time must pass for the countdown. After 1.3 s the label shows a count from 50 to
        // 59, and the regex accepts any of these without pinning the exact second.
        Thread.sleep(1300);
        run(100);
        assertTrue(text(R.id.tev_get_verification_code).matches("还剩5[0-9]S"));

        type(login, R.id.edt_verification_code, "123456");
        press(R.id.cb_login);
        JSONObject sent = JSON.parseObject(request("/appIndex/login"));
        assertEquals("123456", sent.getString("code"));
        // In SMS mode the login body has no password field at all.
        assertNull(sent.get("password"));
        assertTrue(app().isLogin());
    }

    @Test
    public void agreementLinksOpenTheirPages() throws Exception {
        openLogin();
        press(R.id.tev_register_book);
        // Both agreement links open the same web screen, each with its own webUrl extra.
        assertEquals("http://web.example:2302/company/userserve.html",
                startedOf(LuckDrawActivity.class).getStringExtra("webUrl"));
        press(R.id.tev_user_book);
        assertEquals("http://web.example:2302/company/privacyserve.html",
                startedOf(LuckDrawActivity.class).getStringExtra("webUrl"));
    }

    @Test
    public void forcedUpdateBlocksBackThenDownloadsAndInstalls() throws Exception {
        // forcedToup 1 makes the update mandatory, and versionCode 99 goes into the saved file's
        // name.
        Backend.answer("/appIndex/getVersion", "{\"code\":0,\"message\":\"成功\",\"data\":{\"versionCode\":99,"
                + "\"versionUrl\":\"http://web.example:2302/page/sample.html\",\"remark\":\"修复问题\","
                + "\"forcedToup\":1,\"isTrue\":\"1\"}}");
        // Lets the install step go ahead without a prompt for the install permission.
        shadowOf(app().getPackageManager()).setCanRequestPackageInstalls(true);
        openLogin();
        request("/appIndex/getVersion");
        // The popup is read from the screen's private field because the test has no other handle
        // on it.
        CommonPopupWindow window = (CommonPopupWindow) field(login, "upDateAppWindow");
        PopupWindow popup = window.getPopupWindow();
        assertTrue(popup.isShowing());
        View content = window.getContentView();
        assertEquals("修复问题", ((TextView) content.findViewById(R.id.tev_update_app_context)).getText().toString());
        // A forced update hides the close button, and the back press below leaves the screen open.
        assertEquals(View.GONE, content.findViewById(R.id.imv_update_app_close).getVisibility());
        login.onBackPressed();
        assertFalse(login.isFinishing());

        content.findViewById(R.id.tev_update_force_app).performClick();
        // The saved name keeps the URL's file name before its extension and adds _99.apk, so
        // sample.html becomes sample_99.apk.
        File apk = new File(Environment.getExternalStorageDirectory(), "app/sample_99.apk");
        // The stub serves this file, so its length is what the finished download must reach.
        long size = new File("stubs/backend-data/page/sample.html").length();
        // Polls up to 20 times at 500 ms, 10 s in all, and stops as soon as the file is complete.
        for (int i = 0; i < 20 && apk.length() != size; i++) {
            run(500);
        }
        assertEquals(size, apk.length());
        // The install intent follows the finished download only after a delay.
        run(1500);
        Intent install = nextStarted();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    @Test
    public void updateWhoseFileNameHasAnUnderscoreResumesAnEarlierDownload() throws Exception {
        String body = "示例安装包内容";
        // The body is 7 characters of 3 UTF-8 bytes each, so the finished file must reach 21
        // bytes.
        Backend.answer("/apk/hd_kingbeans.apk", body);
        Backend.answer("/appIndex/getVersion", "{\"code\":0,\"message\":\"成功\",\"data\":{\"versionCode\":99,"
                + "\"versionUrl\":\"http://web.example:2302/apk/hd_kingbeans.apk\",\"remark\":\"修复问题\","
                + "\"forcedToup\":1,\"isTrue\":\"1\"}}");
        shadowOf(app().getPackageManager()).setCanRequestPackageInstalls(true);
        // hd_kingbeans.apk with versionCode 99 gives hd_kingbeans_99.apk, so the underscore
        // already in the name stays.
        File apk = new File(Environment.getExternalStorageDirectory(), "app/hd_kingbeans_99.apk");
        apk.getParentFile().mkdirs();
        // A 3-byte file already sits at the target path, and the assert below expects the file to
        // end at the body's full 21 bytes.
        java.nio.file.Files.write(apk.toPath(), new byte[]{1, 2, 3}); // cut off by an earlier attempt
        openLogin();
        request("/appIndex/getVersion");
        CommonPopupWindow window = (CommonPopupWindow) field(login, "upDateAppWindow");
        window.getContentView().findViewById(R.id.tev_update_force_app).performClick();
        long size = body.getBytes("UTF-8").length;
        for (int i = 0; i < 20 && apk.length() != size; i++) {
            run(500);
        }
        assertEquals(size, apk.length());
        run(1500);
        Intent install = nextStarted();
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    @Test
    public void loginReplyWithoutUserDataIsToldOnTheButton() throws Exception {
        // A success code with no data object.
        Backend.answer("/appIndex/login", "{\"code\":0,\"message\":\"成功\"}");
        signInWithPassword();
        request("/appIndex/login");
        // The missing user data is shown on the button, and the user stays logged out.
        assertEquals("服务器异常，请稍后重试", text(R.id.cb_login));
        assertFalse(app().isLogin());
    }

    @Test
    public void inputMistakesAreToldBeforeAnythingIsSent() throws Exception {
        openLogin();
        // The tick is cleared first so the agreement check is the first to refuse.
        press(R.id.imv_check_mark); // ticked at first: this clears the tick
        press(R.id.cb_login);
        assertEquals("请先阅读并同意用户协议和隐私政策", toast());
        press(R.id.imv_check_mark);
        // Five digits are not accepted as a phone number.
        type(login, R.id.edt_account_number, "12345");
        press(R.id.cb_login);
        assertEquals("请输入正确的手机号", toast());
        type(login, R.id.edt_account_number, "13800000000");
        // A five-character password is too short.
        type(login, R.id.edt_password, "short");
        press(R.id.cb_login);
        assertEquals("密码位数不正确", toast());
        press(R.id.tev_SMS_authentication_login);
        // A three-digit code is too short in SMS mode.
        type(login, R.id.edt_verification_code, "123");
        press(R.id.cb_login);
        assertEquals("验证码位数不正确", toast());
        // None of the four mistakes sent a login request.
        assertNull(Backend.lastRequest("/appIndex/login"));
    }

    @Test
    public void refusedLoginShowsTheServerMessageOnTheButton() throws Exception {
        // The server's refusal text replaces the button label.
        Backend.answer("/appIndex/login", "{\"code\":1,\"message\":\"密码错误\"}");
        signInWithPassword();
        request("/appIndex/login");
        assertEquals("密码错误", text(R.id.cb_login));
        assertFalse(app().isLogin());
    }
}
