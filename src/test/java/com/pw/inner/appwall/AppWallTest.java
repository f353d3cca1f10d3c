/*
 * Tests the app wall from opening to reward: openWall starts the wall the way the SDK does and
 * dismisses the opening dialog, then each test drives downloads, installs and foreground use
 * through Robolectric shadows and checks the stat, reward and dialog results. The controller and
 * wall fields are set by openWall and used by the view helpers, so openWall must run before row or
 * rows. setUp resets the SDK singletons and recorded dialogs and toasts, so each test sees only
 * its own. The stat helper searches every recorded request, while waitFor waits for one path.
 */
package com.pw.inner.appwall;

import static com.drasavan.kingbeans.AppRunner.app;
import static com.drasavan.kingbeans.AppRunner.backend;
import static com.drasavan.kingbeans.AppRunner.nextStarted;
import static com.drasavan.kingbeans.AppRunner.request;
import static com.drasavan.kingbeans.AppRunner.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pw.inner.PackageAddedWatcher;
import com.pw.inner.ad.callback.PackageCallback;
import com.pw.inner.style.AppConfig;
import com.pw.us.Setting;
import com.pw.view.AppWallActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import backend.Backend;

/** The app wall — open it, download an app, install it, try it, get the coins. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp") // the whole wall fits on the screen
public class AppWallTest {

    /**
     * Kept so a test can pause and resume the wall, which is how returning from another app is
     * simulated.
     */
    private ActivityController<AppWallActivity> controller;
    private AppWallActivity wall;

    @Before
    public void setUp() throws Exception {
        backend();
        ShadowDialog.reset();
        ShadowToast.reset();
        // Without this reset, state from an earlier test would carry over, such as an app already
        // rewarded today.
        AppWallManager.getInstance().reset(); // the SDK's singletons start afresh, as in a new process
    }

    @Test
    public void hotAppDownloadedInstalledAndTriedEarnsItsCoins() throws Exception {
        // The sample's hot app must be tried for 30 s; 1 s here.
        openWall(sample("api/v1/appwall/list.json").replace("\"seconds\":30", "\"seconds\":1"));
        // rows keeps screen order, so this checks both which rows the wall shows and their order.
        assertEquals("[精选热门应用, 签到任务, 打开任务示例试玩1分钟, 热门应用, 热门示例, 安装试玩, 安装示例]",
                rows("精选热门应用", "签到任务", "打开任务示例试玩1分钟", "热门应用", "热门示例", "安装试玩", "安装示例").toString());

        row("热门示例").performClick();
        run(100);
        assertTrue(dialogShows("应用正在下载，下载完成后请安装并打开试玩，回到这里即可领取奖励。"));
        assertEquals("应用下载成功，官方已验证，请放心安装", downloadedToast());
        // The download ends by starting the installer for the apk file.
        assertEquals("application/vnd.android.package-archive", nextStarted().getType());

        install("com.example.hot");
        // Event 7 is sent once the added package is seen.
        assertTrue(stat(7, "com.example.hot"));
        foreground("com.example.hot");
        // Kind 1 with reward type 1 marks the hot app's tried-for-its-time reward.
        assertTrue(waitFor("/api/v1/reward").contains("\"pkg\":\"com.example.hot\",\"kind\":1,\"rewardtype\":1"));
        run(500);
        assertTrue(dialogShows("恭喜获得奖励") && dialogShows("+30"));
        // Event 8 follows the reward.
        assertTrue(stat(8, "com.example.hot"));
    }

    @Test
    public void appTheSdkDownloadsEarnsItsCoinsWhenTheUserComesBack() throws Exception {
        // (another package than the test above: an app earns coins once a day)
        openWall(sample("api/v1/appwall/list.json").replace("\"downloadType\":0", "\"downloadType\":1")
                .replace("com.example.hot", "com.example.hot.sdk"));
        row("热门示例").performClick();
        // With downloadType 1 the SDK itself fetches the apk and sends event 9.
        assertTrue(request("/apk/sample.apk") != null && stat(9, "com.example.hot.sdk"));
        assertEquals("应用下载成功，官方已验证，请放心安装", downloadedToast()); // the user installs once the file is there
        install("com.example.hot.sdk");
        assertTrue(stat(7, "com.example.hot.sdk"));

        controller.pause().resume(); // back on the wall from the installer
        // With no usage event at all, coming back to the wall is what triggers this reward.
        assertTrue(waitFor("/api/v1/reward").contains("\"pkg\":\"com.example.hot.sdk\",\"kind\":1"));
        run(500);
        assertTrue(dialogShows("恭喜获得奖励") && dialogShows("+30"));
    }

    @Test
    public void anAppEarnsCoinsOnceADay() throws Exception {
        openWall(null);
        AdWrapper ad = AdWrapper.fromJson(new JSONObject("{\"packageName\":\"com.example.once\",\"coin\":30}"));
        // Opening an app that is not installed still sends a reward request for it on the first
        // call.
        AppWallManager.getInstance().installOrOpen(app(), ad.getAdUnit(), ad, "", null);
        assertTrue(request("/api/v1/reward").contains("com.example.once"));
        Backend.reset();

        // The second call the same day sends no reward request but still sends event 8.
        AppWallManager.getInstance().installOrOpen(app(), ad.getAdUnit(), ad, "", null);
        run(1000);
        assertNull(Backend.lastRequest("/api/v1/reward"));
        assertTrue(stat(8, "com.example.once"));
    }

    @Test
    public void aRefusedRewardShowsNoCoins() throws Exception {
        // A data status of 0 answers the reward request with a refusal.
        Backend.answer("/api/v1/reward", "{\"code\":200,\"msg\":\"\",\"data\":{\"code\":0,\"status\":0}}");
        openWall(null);
        AdWrapper ad = AdWrapper.fromJson(new JSONObject("{\"packageName\":\"com.example.refused\",\"coin\":30}"));
        AppWallManager.getInstance().installOrOpen(app(), ad.getAdUnit(), ad, "", null);
        request("/api/v1/reward");
        run(500);
        assertFalse(dialogShows("恭喜获得奖励"));
    }

    @Test
    public void onlyTheWatchedPackageCountsAsInstalled() throws Exception {
        final List<String> installed = new ArrayList<>();
        // The watcher is told only about com.example.app.full.
        PackageAddedWatcher.watchPackage(app(), "com.example.app.full", new AppConfig(true), new PackageCallback() {
            @Override
            public void onInstalled(String packageName, String id) {
                installed.add(packageName);
            }
        }, null);
        // A package whose name is a prefix of the watched one does not count.
        install("com.example.app");
        assertTrue(installed.isEmpty());
        install("com.example.app.full");
        assertEquals("[com.example.app.full]", installed.toString());
    }

    /** Opens the wall as AppWallManager.openAppWall does, on {@code list} (null: the sample list). */
    private void openWall(String list) throws Exception {
        if (list != null) {
            Backend.answer("/api/v1/appwall/list", list);
        }
        // The Setting has no activity or listener; the wall is started from the intent the SDK
        // sends.
        AppWallManager.getInstance().openAppWall(new Setting(null, 3, "slot1", null), 0, "slot1", 0, null);
        Intent intent = nextStarted();
        assertEquals(AppWallActivity.class.getName(), intent.getComponent().getClassName());
        // The activity is built from that intent so the wall gets the same extras the SDK put in
        // it.
        controller = Robolectric.buildActivity(AppWallActivity.class, intent).setup();
        wall = controller.get();
        request("/api/v1/appwall/tasks");
        // The wall shows an explanation dialog on opening; dismissing it lets dialogShows see only
        // later dialogs.
        ShadowDialog.getLatestDialog().dismiss(); // the reward explanation shown on opening
    }

    private static String sample(String path) throws Exception {
        // Reads a sample answer from the stubs directory, relative to the working directory.
        return new String(Files.readAllBytes(Paths.get("stubs/backend-data", path)), "UTF-8");
    }

    /** Which of {@code texts} the wall's list shows, in the list's order. */
    private List<String> rows(String... texts) {
        // Collects every TextView text in tree order, then keeps the wanted ones, duplicates
        // included.
        List<String> all = new ArrayList<>();
        collect(wall.getWindow().getDecorView(), all);
        List<String> shown = new ArrayList<>();
        for (String text : all) {
            if (java.util.Arrays.asList(texts).contains(text)) {
                shown.add(text);
            }
        }
        return shown;
    }

    /** The list row that holds the text. */
    private View row(String text) {
        // Climbs from the matching text to the child directly under the RecyclerView, which is the
        // view that takes the row click; find returns null when the text is absent, so the climb
        // then throws.
        View view = find(wall.getWindow().getDecorView(), text);
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    private static boolean dialogShows(String text) {
        // True only for the latest dialog, and only while it is still showing.
        return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text) != null;
    }

    /** The system installs the package and tells the apps. */
    private static void install(String packageName) throws Exception {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        // The package must be known to the package manager before the broadcast, so code that
        // looks it up finds it installed.
        shadowOf(app().getPackageManager()).installPackage(info);
        app().sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:" + packageName)));
        // Lets the receivers run and the requests they send go out.
        run(200);
    }

    /** The user switches to the app (as the usage stats report it). */
    private static void foreground(String packageName) {
        UsageStatsManager usage = (UsageStatsManager) app().getSystemService(Context.USAGE_STATS_SERVICE);
        // The event is stamped with the current time so a usage query for recent events includes
        // it.
        shadowOf(usage).addEvent(packageName, System.currentTimeMillis(), UsageEvents.Event.MOVE_TO_FOREGROUND);
    }

    /** Lets the app's time pass (up to 10 s of real time) until the stand-in has a request to the path. */
    /** Waits (up to 10 s of real time) for the toast that the download has finished, and gives its text. */
    private static String downloadedToast() throws Exception {
        // Up to 1000 rounds of 50 ms of app time, ending as soon as any toast has been shown.
        for (int i = 0; i < 1000 && ShadowToast.getLatestToast() == null; i++) {
            run(50);
        }
        return ((TextView) ShadowToast.getLatestToast().getView()).getText().toString();
    }

    private static String waitFor(String path) throws Exception {
        // Up to 100 rounds of 500 ms of app time, stopping once the path has a request; the body
        // is then taken with request.
        for (int i = 0; i < 100 && Backend.lastRequest(path) == null; i++) {
            run(500);
        }
        return request(path);
    }

    private static boolean stat(int event, String packageName) throws Exception {
        // Lets 300 ms of app time pass first, so a stat request that is still pending gets sent.
        run(300);
        for (String[] r : Backend.requests()) {
            // The comma after the event number keeps, for example, event 7 from matching a request
            // with event 75.
            if (r[0].equals("/api/v1/stat") && r[1].contains("\"event\":" + event + ",")
                    && r[1].contains("\"packageName\":\"" + packageName + "\"")) {
                return true;
            }
        }
        return false;
    }

    private static void collect(View view, List<String> texts) {
        // A TextView is added before its children are searched, so texts come out in tree order.
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /**
     * Depth-first search by exact text: returns the first match in child order, or null when none
     * matches; TaskAdTest uses it too.
     */
    static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View child = find(((ViewGroup) view).getChildAt(i), text);
                if (child != null) {
                    return child;
                }
            }
        }
        return null;
    }
}
