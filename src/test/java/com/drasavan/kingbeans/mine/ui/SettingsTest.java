/*
 * Tests the settings area against the stub backend: the update check and download, logout, and
 * changing the login password and the trade password. Update answers give a newer versionCode and
 * a URL. The screens ask with type "1", download the file under external storage, and then reject
 * it when installing. Each password form checks its fields in a fixed order and sends nothing
 * until all of them pass. The sent helper parses a request body so single fields can be asserted.
 */
package com.drasavan.kingbeans.mine.ui;

import static com.drasavan.kingbeans.AppRunner.app;
import static com.drasavan.kingbeans.AppRunner.backend;
import static com.drasavan.kingbeans.AppRunner.nextStarted;
import static com.drasavan.kingbeans.AppRunner.request;
import static com.drasavan.kingbeans.AppRunner.run;
import static com.drasavan.kingbeans.AppRunner.signIn;
import static com.drasavan.kingbeans.AppRunner.start;
import static com.drasavan.kingbeans.AppRunner.tap;
import static com.drasavan.kingbeans.AppRunner.toast;
import static com.drasavan.kingbeans.AppRunner.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.os.Environment;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.login.ui.LoginActivity;
import com.drasavan.kingbeans.mine.MineTestData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import backend.Backend;

/** Settings: app update, logout, the login password and the trade password. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Before
    public void setUp() throws Exception {
        backend();
        signIn();
        MineTestData.cacheUser();
    }

    private static JSONObject sent(String path) throws InterruptedException {
        return JSON.parseObject(request(path));
    }

    @Test
    public void newerVersionIsOfferedAndDownloaded() throws Exception {
        // versionCode 2 is newer than the installed 1.0, and forcedToup 0 makes the update
        // optional.
        Backend.answer("/appIndex/getVersion", "{\"code\":0,\"message\":\"成功\",\"data\":{\"versionCode\":2,"
                + "\"versionUrl\":\"http://web.example:2302/page/sample.html\",\"remark\":\"修复问题\",\"forcedToup\":0}}");
        SettingActivity activity = start(SettingActivity.class, null);
        assertEquals("当前版本 1.0", ((TextView) activity.findViewById(R.id.tev_app_versioncode)).getText().toString());
        tap(activity, R.id.tev_check_update);
        // The version check sends type "1".
        assertEquals("1", sent("/appIndex/getVersion").getString("type"));
        View popup = MineTestData.popup();
        // The popup shows the answer's remark as the update text.
        assertEquals("修复问题", ((TextView) popup.findViewById(R.id.tev_update_app_context)).getText().toString());

        popup.findViewById(R.id.tev_update_app_yes_btn).performClick();
        // Leaves 3 s for the download from the stub web server to finish.
        run(3000);
        // The settings download is saved as app/sample_2.apk, and its size must equal that of the
        // served file.
        File apk = new File(Environment.getExternalStorageDirectory(), "app/sample_2.apk");
        assertEquals(new File("stubs/backend-data/page/sample.html").length(), apk.length());
        // 下载的文件不是本应用签名的安装包，不安装
        assertEquals("安装失败", toast());
    }

    @Test
    public void theVersionScreenDownloadsTheNewerVersionAndInstallsOnlyTheAppsOwnPackage() throws Exception {
        Backend.answer("/appIndex/getVersion", "{\"code\":0,\"message\":\"成功\",\"data\":{\"versionCode\":2,"
                + "\"versionUrl\":\"http://web.example:2302/page/sample.html\",\"forcedToup\":0}}");
        start(VersionUpdateActivity.class, null);
        assertEquals("1", sent("/appIndex/getVersion").getString("type"));
        run(500);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        run(3000);
        // This screen saves under the URL's own file name, app/sample.html, not the name used by
        // the settings download.
        File page = new File(Environment.getExternalStorageDirectory(), "app/sample.html");
        assertEquals(new File("stubs/backend-data/page/sample.html").length(), page.length());
        // 下载的文件不是本应用签名的安装包，不安装
        assertEquals("安装失败", toast());
    }

    @Test
    public void latestVersionSaysSo() throws Exception {
        SettingActivity activity = start(SettingActivity.class, null);
        tap(activity, R.id.tev_check_update);
        // The default getVersion answer holds no newer version.
        request("/appIndex/getVersion");
        // Waits 2 s, within which the "latest version" toast appears.
        run(2000);
        assertEquals("已是最新版本", toast());
    }

    @Test
    public void logoutClearsTheSessionAndOpensLogin() throws Exception {
        SettingActivity activity = start(SettingActivity.class, null);
        tap(activity, R.id.tev_logout);
        // Logout sends the signed-in user id "1".
        assertEquals("1", sent("/appIndex/logout").getString("userId"));
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // Logout clears the stored user id, as well as opening the login screen and finishing.
        assertTrue(TextUtils.isEmpty(app().getUserId_2()));
    }

    @Test
    public void logoutWithoutUserShowsTimeOut() throws Exception {
        SettingActivity activity = start(SettingActivity.class, null);
        // Clearing the data first leaves no user, so logout takes the expired-session path.
        app().clearData();
        tap(activity, R.id.tev_logout);
        assertEquals("登录已过期，请重新登录", toast());
        // The dialog text differs slightly from the toast text.
        assertEquals("登录过期，请重新登录", MineTestData.dialogMessage());
        assertNull(Backend.lastRequest("/appIndex/logout"));
    }

    @Test
    public void loginPasswordIsChanged() throws Exception {
        ChangeLoginPasswordActivity activity = start(ChangeLoginPasswordActivity.class, null);
        type(activity, R.id.edt_original_password, "oldpass123");
        type(activity, R.id.edt_new_password, "newpass123");
        type(activity, R.id.edt_confirm_new_password, "newpass123");
        tap(activity, R.id.tev_confirm_submission);
        JSONObject sent = sent("/hdUser/updatePass");
        // Both the old password and the new one are sent as typed.
        assertEquals("oldpass123", sent.getString("oldPassword"));
        assertEquals("newpass123", sent.getString("newPassword"));
        assertEquals("成功", toast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void loginPasswordChecksItsFields() throws Exception {
        ChangeLoginPasswordActivity activity = start(ChangeLoginPasswordActivity.class, null);
        tap(activity, R.id.tev_confirm_submission);
        // The original password is checked first.
        assertEquals("请输入原密码", toast());
        type(activity, R.id.edt_original_password, "oldpass123");
        // "short" has 5 characters, too few for a new password.
        type(activity, R.id.edt_new_password, "short");
        tap(activity, R.id.tev_confirm_submission);
        assertEquals("新密码位数不正确", toast());
        type(activity, R.id.edt_new_password, "newpass123");
        // Confirm "newpass124" differs from "newpass123" by its last digit.
        type(activity, R.id.edt_confirm_new_password, "newpass124");
        tap(activity, R.id.tev_confirm_submission);
        assertEquals("两次输入的密码不一致", toast());
        // Waits 300 ms so a late request would still be seen.
        run(300);
        assertNull(Backend.lastRequest("/hdUser/updatePass"));
    }

    @Test
    public void tradePasswordIsChangedWithAnSmsCode() throws Exception {
        ChangeDealsPasswordActivity activity = start(ChangeDealsPasswordActivity.class, null);
        TextView phone = activity.findViewById(R.id.edt_account_number);
        assertEquals("13800000000", phone.getText().toString());
        // The phone comes from the cached user and cannot be focused, so it cannot be edited.
        assertFalse(phone.isFocusable());

        tap(activity, R.id.tev_get_verification_code);
        JSONObject code = sent("/appIndex/generateVerificationCode");
        assertEquals("13800000000", code.getString("phone"));
        // The code request sends statusCode "5" with the cached phone.
        assertEquals("5", code.getString("statusCode"));
        // After the request the button shows a countdown starting at 60 seconds.
        assertEquals("还剩60S", ((TextView) activity.findViewById(R.id.tev_get_verification_code)).getText().toString());

        type(activity, R.id.edt_verification_code, "123456");
        type(activity, R.id.edt_new_password, "trade1234");
        type(activity, R.id.edt_confirm_new_password, "trade1234");
        tap(activity, R.id.tev_confirm_submission);
        JSONObject sent = sent("/hdUser/updateTranPass");
        // The code, new password and confirmation are all sent, along with the cached user.
        assertEquals("123456", sent.getString("code"));
        assertEquals("trade1234", sent.getString("password"));
        assertEquals("trade1234", sent.getString("confirm"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void tradePasswordNeedsASixDigitCode() throws Exception {
        ChangeDealsPasswordActivity activity = start(ChangeDealsPasswordActivity.class, null);
        // Only 4 digits, so the code-length check fails even though both passwords match.
        type(activity, R.id.edt_verification_code, "1234");
        type(activity, R.id.edt_new_password, "trade1234");
        type(activity, R.id.edt_confirm_new_password, "trade1234");
        tap(activity, R.id.tev_confirm_submission);
        assertEquals("验证码位数不正确", toast());
        run(300);
        assertNull(Backend.lastRequest("/hdUser/updateTranPass"));
    }
}
