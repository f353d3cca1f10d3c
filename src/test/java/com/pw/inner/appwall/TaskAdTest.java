package com.pw.inner.appwall;

import static com.drasavan.kingbeans.AppRunner.app;
import static com.drasavan.kingbeans.AppRunner.backend;
import static com.drasavan.kingbeans.AppRunner.nextStarted;
import static com.drasavan.kingbeans.AppRunner.request;
import static com.drasavan.kingbeans.AppRunner.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.pw.us.Setting;
import com.pw.view.AppWallActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import backend.Backend;

/** The wall's task ads (AppWallManager2) — use an app for its time, get the task's reward. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class TaskAdTest {

    /**
     * The %d is the task type: 1 earns a reward once the app has been used for watchTime, and 2
     * offers to go on when the user comes back early.
     */
    private static final String TASK = "{\"packageName\":\"com.example.task\",\"title\":\"打开任务示例试玩1分钟\",\"type\":%d,"
            + "\"watchTime\":1,\"priority\":3,\"rewardLevel\":1,\"coin\":20,\"money\":0.2}";

    /**
     * Kept so tests can pause and resume the wall to simulate coming back.
     */
    private ActivityController<AppWallActivity> wall;

    @Before
    public void setUp() throws Exception {
        backend();
        ShadowDialog.reset();
        AppWallManager.getInstance().reset();
        PackageInfo info = new PackageInfo();
        info.packageName = "com.example.task"; // the task app is installed already
        // Marks the task app installed, so clicking its row opens it.
        shadowOf(app().getPackageManager()).installPackage(info);
    }

    @Test
    public void taskAppUsedForItsTimeEarnsTheTaskReward() throws Exception {
        openWall(String.format(TASK, 1));
        row("打开任务示例试玩1分钟").performClick();
        UsageStatsManager usage = (UsageStatsManager) app().getSystemService(Context.USAGE_STATS_SERVICE);
        // A foreground event for the task app, stamped now, stands for the user using it.
        shadowOf(usage).addEvent("com.example.task", System.currentTimeMillis(), UsageEvents.Event.MOVE_TO_FOREGROUND);
        for (int i = 0; i < 100 && Backend.lastRequest("/api/v1/reward") == null; i++) {
            run(500);
        }
        // Kind 2 marks a task reward, where kind 1 marks the hot app's reward in AppWallTest.
        assertTrue(request("/api/v1/reward").contains("\"pkg\":\"com.example.task\",\"kind\":2"));
        run(300);
        assertTrue(dialogShows("任务完成") && dialogShows("+20"));
    }

    @Test
    public void comingBackBeforeTheTaskIsDoneOffersToGoOn() throws Exception {
        openWall(String.format(TASK, 2));
        row("打开任务示例试玩1分钟").performClick();
        run(300);
        // Counted before the return, so only the click from "继续任务" should add one.
        int clicks = stats(5);
        wall.pause().resume(); // the user comes back without having done the task
        run(300);
        assertTrue(dialogShows("任务未完成，当前任务：打开任务示例试玩1分钟"));

        AppWallTest.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "继续任务").performClick();
        run(300);
        // Going on with the task counts as one more click.
        assertEquals(clicks + 1, stats(5));
    }

    @Test
    public void taskWithoutTermsFromTheServerCountsItsClickAndOffersNoTaskOnComingBack() throws Exception {
        // A task without type, title or watchTime still shows as a row.
        openWall("{\"packageName\":\"com.example.hot\",\"priority\":2}");
        int clicks = stats(5);
        row("任务示例").performClick();
        run(300);
        assertEquals(clicks + 1, stats(5));
        wall.pause().resume();
        run(300);
        // The latest dialog is still the dismissed opening explanation, so no task dialog has been
        // shown.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void taskListIsSortedByTaskPriorityEvenWithAdsWithoutTasks() throws Exception {
        Backend.answer("/api/v1/appwall/tasks", "{\"code\":200,\"msg\":\"\",\"data\":{\"title\":\"\",\"list\":["
                + "{\"packageName\":\"com.example.hot\",\"priority\":2},{\"packageName\":\"com.example.task\",\"priority\":5}]}}");
        AppWallManager.getInstance().openAppWall(new Setting(null, 3, "slot1", null), 0, "slot1", 0, null);
        List<String> order = new ArrayList<>();
        for (AdWrapper ad : AppWallManager2.getInstance().loadAdList(app(), "slot1")) {
            order.add(ad.getAdUnit().packageName);
        }
        // com.example.install has no task terms; the sample list is hot, install, task
        assertEquals("[com.example.task, com.example.install, com.example.hot]", order.toString());
    }

    private void openWall(String task) throws Exception {
        Backend.answer("/api/v1/appwall/tasks", "{\"code\":200,\"msg\":\"\",\"data\":{\"title\":\"\",\"list\":[" + task + "]}}");
        AppWallManager.getInstance().openAppWall(new Setting(null, 3, "slot1", null), 0, "slot1", 0, null);
        Intent intent = nextStarted();
        wall = Robolectric.buildActivity(AppWallActivity.class, intent).setup();
        request("/api/v1/appwall/tasks");
        run(300);
        // The opening explanation dialog is dismissed so later checks see only new dialogs.
        ShadowDialog.getLatestDialog().dismiss(); // the reward explanation shown on opening
    }

    /**
     * Climbs from the text to the row directly under the RecyclerView, the view that takes the
     * click.
     */
    private View row(String text) {
        View view = AppWallTest.find(wall.get().getWindow().getDecorView(), text);
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    private static boolean dialogShows(String text) {
        return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && AppWallTest.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text) != null;
    }

    /**
     * Counts every stat request with this event, so a test can compare the count before and after
     * a step.
     */
    private static int stats(int event) {
        int n = 0;
        for (String[] r : Backend.requests()) {
            // The comma after the number keeps event 5 from matching a request with event 50.
            if (r[0].equals("/api/v1/stat") && r[1].contains("\"event\":" + event + ",")) {
                n++;
            }
        }
        return n;
    }
}
