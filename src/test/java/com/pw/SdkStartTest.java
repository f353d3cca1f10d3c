/*
 * Checks the SDK state that the application's start-up leaves behind, and that the
 * installed-package record drops a package when the system reports its removal. The first test
 * reads the context, the empty app id and key, and both debug flags. The second seeds the record
 * through preferences, waits for the store's init to pick it up, broadcasts a removal, and checks
 * both the in-memory record and the rewritten preference.
 */
package com.pw;

import static com.drasavan.kingbeans.AppRunner.app;
import static com.drasavan.kingbeans.AppRunner.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import com.pw.inner.AppContextHolder;
import com.pw.inner.PackageRecordStore;
import com.pw.inner.base.util.DebugLog;
import com.pw.inner.base.util.PreferenceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The SDK's start-up from MineApplication.onCreate. */
@RunWith(RobolectricTestRunner.class)
public class SdkStartTest {

    @Test
    public void appStartHandsTheApplicationToTheSdk() {
        assertSame(app(), AppContextHolder.getContext());
        // The start-up passes empty strings as id and key, and the config keeps them as given.
        assertEquals("", AppContextHolder.getConfig().getAppId());
        assertEquals("", AppContextHolder.getConfig().getAppKey());
        assertFalse(DebugLog.debugEnabled);
        assertFalse(AppContextHolder.getInstance().isDebugEnabled());
    }

    @Test
    public void installedAppRecordForgetsUninstalledApps() throws Exception {
        // Packages are stored as one string separated by semicolons.
        PreferenceUtils.putString(app(), "key_istl_pkg_loc", "com.example.a;com.example.b");
        PackageRecordStore store = PackageRecordStore.getInstance();
        store.init(app());
        // Polls up to 100 × 10 ms of real time, since the store learns the seeded packages only
        // after init returns.
        for (int i = 0; i < 100 && !store.isTracked("com.example.a"); i++) {
            Thread.sleep(10);
        }
        assertTrue(store.isTracked("com.example.a") && store.isTracked("com.example.b"));

        // The package name travels in the intent's "package:" data.
        app().sendBroadcast(new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:com.example.a")));
        run(100);
        assertFalse(store.isTracked("com.example.a"));
        // With a removed, only b is left in the preference, with no trailing semicolon.
        assertEquals("com.example.b", PreferenceUtils.getString(app(), "key_istl_pkg_loc"));
    }
}
