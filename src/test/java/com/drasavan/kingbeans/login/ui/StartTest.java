package com.drasavan.kingbeans.login.ui;

import static com.drasavan.kingbeans.AppRunner.allowAll;
import static com.drasavan.kingbeans.AppRunner.backend;
import static com.drasavan.kingbeans.AppRunner.nextStarted;
import static com.drasavan.kingbeans.AppRunner.request;
import static com.drasavan.kingbeans.AppRunner.run;
import static com.drasavan.kingbeans.AppRunner.signIn;
import static com.drasavan.kingbeans.AppRunner.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import com.drasavan.kingbeans.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start: the launcher shows the splash ad, then moves on to login or to the main tabs. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void setUp() throws Exception {
        backend();
        allowAll();
    }

    @Test
    public void signedOutUserLandsOnLogin() throws Exception {
        start(LaunchActivity.class, null);
        assertEquals("{\"type\":\"1\",\"status\":\"1\"}", request("/hdAdvertise/count"));
        run(8000);
        Intent next = nextStarted();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void signedInUserLandsOnHomeTabWithItsData() throws Exception {
        signIn();
        start(LaunchActivity.class, null);
        run(8000);
        Intent next = nextStarted();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("FirstPageFragment", next.getStringExtra("fromToWhichFragment"));

        start(MainActivity.class, next);
        assertNotNull(request("/hdUser/v2/getUserById"));
        assertNotNull(request("/appIndex/getVersion"));
    }
}
