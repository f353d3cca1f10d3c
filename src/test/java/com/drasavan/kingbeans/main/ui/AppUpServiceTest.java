/*
 * Shows that a reply with code 666, here to the login request, leads the app to its
 * service-upgrade notice, carrying the reply's url and msg. The test then starts that notice and
 * checks that back finishes it.
 */
package com.drasavan.kingbeans.main.ui;

import static com.drasavan.kingbeans.AppRunner.allowAll;
import static com.drasavan.kingbeans.AppRunner.backend;
import static com.drasavan.kingbeans.AppRunner.nextStarted;
import static com.drasavan.kingbeans.AppRunner.request;
import static com.drasavan.kingbeans.AppRunner.start;
import static com.drasavan.kingbeans.AppRunner.tap;
import static com.drasavan.kingbeans.AppRunner.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.login.ui.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/** Job 17: any request answered with code 666 opens the "service being upgraded" notice. */
@RunWith(RobolectricTestRunner.class)
public class AppUpServiceTest {

    @Before
    public void setUp() throws Exception {
        backend();
        allowAll();
    }

    @Test
    public void code666OpensTheUpgradeNoticeAndBackClosesTheApp() throws Exception {
        // Only the login path answers 666; data.url and data.msg are the values the notice is
        // expected to receive.
        Backend.answer("/appIndex/login", "{\"code\":666,\"message\":\"服务升级\",\"data\":{"
                + "\"url\":\"http://img.example:2302/img/sample.png\",\"msg\":\"系统升级中，请稍后再试\"}}");
        LoginActivity login = start(LoginActivity.class, null);
        type(login, R.id.edt_account_number, "13800000000");
        type(login, R.id.edt_password, "password123");
        tap(login, R.id.cb_login);
        request("/appIndex/login");

        // Takes started intents in order until the notice's own intent turns up, skipping any
        // others started before it.
        Intent up = nextStarted();
        while (!AppUpServiceActivity.class.getName().equals(up.getComponent().getClassName())) {
            up = nextStarted();
        }
        assertEquals("http://img.example:2302/img/sample.png", up.getStringExtra("url"));
        AppUpServiceActivity notice = start(AppUpServiceActivity.class, up);
        assertEquals("系统升级中，请稍后再试", ((TextView) notice.findViewById(R.id.tev_up_service)).getText().toString());
        // Back finishes the notice activity.
        notice.onBackPressed();
        assertTrue(notice.isFinishing());
    }
}
