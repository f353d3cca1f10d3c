/*
 * Checks where tapping the collect button on ObtainPrizesActivity leads under Robolectric. With an
 * authorization set, it opens MinePrizesActivity with the prizes web page and the prompt finishes.
 * Without one, the app is signed out and LoginActivity opens. collect() starts the screen and taps
 * the button for both tests, after setUp has prepared the backend and signed in.
 */
package com.drasavan.kingbeans.common.ui;

import static com.drasavan.kingbeans.AppRunner.app;
import static com.drasavan.kingbeans.AppRunner.backend;
import static com.drasavan.kingbeans.AppRunner.nextStarted;
import static com.drasavan.kingbeans.AppRunner.signIn;
import static com.drasavan.kingbeans.AppRunner.start;
import static com.drasavan.kingbeans.AppRunner.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.drasavan.kingbeans.R;
import com.drasavan.kingbeans.car_lives.ui.MinePrizesActivity;
import com.drasavan.kingbeans.login.ui.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 18: the prize prompt sends a signed-in user to the prizes page, anyone else to login. */
@RunWith(RobolectricTestRunner.class)
public class ObtainPrizesTest {

    @Before
    public void setUp() throws Exception {
        backend();
        signIn();
    }

    private ObtainPrizesActivity collect() throws Exception {
        ObtainPrizesActivity prizes = start(ObtainPrizesActivity.class, null);
        // Asserting the button is shown first makes a hidden button fail here, rather than later
        // as a missing started intent.
        assertTrue(prizes.findViewById(R.id.tev_collect_immediately).isShown());
        tap(prizes, R.id.tev_collect_immediately);
        return prizes;
    }

    @Test
    public void collectingOpensThePrizesPage() throws Exception {
        // Signing in alone does not set this token, and the token is what separates this case from
        // the next test, where the same tap logs the user out.
        app().setAuthorization("token");
        ObtainPrizesActivity prizes = collect();
        Intent next = nextStarted();
        assertEquals(MinePrizesActivity.class.getName(), next.getComponent().getClassName());
        // The started screen gets the prizes page through the webUrl extra, and the prompt closes
        // itself.
        assertEquals("http://prizes.example:2302/activeView/winre/index.html", next.getStringExtra("webUrl"));
        assertTrue(prizes.isFinishing());
    }

    @Test
    public void withoutAnAuthorizationTheUserIsLoggedOut() throws Exception {
        // No authorization is set after signIn() here, so the tap takes the logged-out path.
        collect();
        assertFalse(app().isLogin());
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
