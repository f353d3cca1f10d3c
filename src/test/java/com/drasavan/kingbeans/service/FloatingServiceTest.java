/*
 * Checks the floating lucky-draw ball that the main screen starts. Each test clears
 * MainActivity.isStart and opens the main screen. It then takes the service launch the screen
 * recorded and runs FloatingService through create and one start command. Finally it reads the
 * private floatView by reflection. A tap opens the lucky-draw web page for a verified user; with
 * real-name type 0 it toasts and starts nothing.
 */
package com.drasavan.kingbeans.service;

import static com.drasavan.kingbeans.AppRunner.allowAll;
import static com.drasavan.kingbeans.AppRunner.app;
import static com.drasavan.kingbeans.AppRunner.backend;
import static com.drasavan.kingbeans.AppRunner.nextStarted;
import static com.drasavan.kingbeans.AppRunner.run;
import static com.drasavan.kingbeans.AppRunner.signIn;
import static com.drasavan.kingbeans.AppRunner.start;
import static com.drasavan.kingbeans.AppRunner.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.drasavan.kingbeans.car_lives.ui.LuckDrawActivity;
import com.drasavan.kingbeans.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

/** Job 19: the main screen starts the floating lucky-draw ball; a tap opens the lucky draw for verified users. */
@RunWith(RobolectricTestRunner.class)
public class FloatingServiceTest {

    @Before
    public void setUp() throws Exception {
        backend();
        allowAll();
        signIn();
        // isStart is static and outlives a single test, so clearing it keeps state left by an
        // earlier test from changing what this test's main screen does.
        MainActivity.isStart = false;
    }

    /** Opens the main screen and runs the service it starts, as the host would; returns the ball. */
    private View ball() throws Exception {
        start(MainActivity.class, new Intent().putExtra("fromToWhichFragment", "FirstPageFragment"));
        Intent service = shadowOf(app()).getNextStartedService();
        assertEquals(FloatingService.class.getName(), service.getComponent().getClassName());
        // Robolectric does not run started services on its own, so the recorded intent is used to
        // create the service and deliver one start command (flags 0, start id 1).
        FloatingService floating = Robolectric.buildService(FloatingService.class, service).create().startCommand(0, 1).get();
        // floatView is private, so it is read by reflection.
        Field field = FloatingService.class.getDeclaredField("floatView");
        field.setAccessible(true);
        View ball = (View) field.get(floating);
        // Being attached to a window shows the start command added the ball, so the later click
        // reaches a live view.
        assertTrue(ball.isAttachedToWindow());
        // Drains every launch the main screen made, so the next nextStarted call sees only what
        // the ball tap opens.
        while (nextStarted() != null) {
            // forget what the main screen opened
        }
        return ball;
    }

    @Test
    public void tappingTheBallOpensTheLuckyDraw() throws Exception {
        ball().performClick();
        // run(100) lets work posted by the click finish before the launch or toast is read.
        run(100);
        Intent next = nextStarted();
        assertEquals(LuckDrawActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("http://activity.example:2302/activeView/index.html", next.getStringExtra("webUrl"));
    }

    @Test
    public void unverifiedUserIsAskedToVerifyFirst() throws Exception {
        app().setRealNameAuthenticationType(0);
        View ball = ball();
        app().setRealNameAuthenticationType(0); // the main screen's user refresh may set it again
        ball.performClick();
        run(100);
        assertEquals("请先进行实名认证", toast());
        assertNull(nextStarted());
    }
}
