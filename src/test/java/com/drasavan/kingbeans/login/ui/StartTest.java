/*
 * Follows the launcher from its first request through the splash wait to the next screen, choosing
 * login or the main tabs by sign-in state. It also covers a denied permission, where a dialog that
 * back cannot dismiss leads to the app's settings page and the normal start is abandoned. run
 * advances time so the delayed switch can happen.
 */
package com.drasavan.kingbeans.login.ui;

import static com.drasavan.kingbeans.AppRunner.allowAll;
import static com.drasavan.kingbeans.AppRunner.app;
import static com.drasavan.kingbeans.AppRunner.backend;
import static com.drasavan.kingbeans.AppRunner.nextStarted;
import static com.drasavan.kingbeans.AppRunner.request;
import static com.drasavan.kingbeans.AppRunner.run;
import static com.drasavan.kingbeans.AppRunner.signIn;
import static com.drasavan.kingbeans.AppRunner.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;

import com.drasavan.kingbeans.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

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
        // The launcher asks for the splash-ad count with type "1" and status "1" as soon as it
        // starts.
        assertEquals("{\"type\":\"1\",\"status\":\"1\"}", request("/hdAdvertise/count"));
        // Lets 8000 ms pass so that the delayed move to the next screen has run before the started
        // intent is read.
        run(8000);
        Intent next = nextStarted();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void signedInUserLandsOnHomeTabWithItsData() throws Exception {
        // The only difference from the previous test: signing in first switches the target from
        // login to the main screen.
        signIn();
        start(LaunchActivity.class, null);
        run(8000);
        Intent next = nextStarted();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("FirstPageFragment", next.getStringExtra("fromToWhichFragment"));

        // Starting the main screen with the launcher's intent triggers the user-data and version
        // requests.
        start(MainActivity.class, next);
        assertNotNull(request("/hdUser/v2/getUserById"));
        assertNotNull(request("/appIndex/getVersion"));
    }

    @Test
    public void deniedPermissionSendsTheUserToTheSettingsPage() throws Exception {
        shadowOf(app()).denyPermissions(Manifest.permission.CAMERA);
        LaunchActivity launch = start(LaunchActivity.class, null);
        ShadowActivity.PermissionsRequest asked = shadowOf(launch).getLastRequestedPermission();
        // Answers every permission that was requested with a denial, not just CAMERA, whatever set
        // the launcher asked for.
        int[] denied = new int[asked.requestedPermissions.length];
        Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        launch.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, denied);

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Back leaves the dialog showing, so the user must pick a button.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        run(100);
        assertFalse(dialog.isShowing());
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, nextStarted().getAction());
        // After the splash wait, the loop drains every started intent. Only intents with no
        // component, like the settings action, may appear, which proves that no login or main
        // screen was opened.
        run(8000);
        for (Intent next = nextStarted(); next != null; next = nextStarted()) {
            assertNull("the start went on: " + next, next.getComponent());
        }
    }
}
