package com.drasavan.kingbeans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.drasavan.kingbeans.login.bean.UserBean;
import com.drasavan.kingbeans.mine.bean.UserInfoBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.Backend;

/** What the tests share: the backend stand-in, a signed-in user, starting screens, letting time pass. */
public final class AppRunner {

    private static final List<ActivityController<?>> STARTED = new ArrayList<>();

    private AppRunner() {
    }

    /** The application the host created from the manifest. */
    public static MineApplication app() {
        return (MineApplication) RuntimeEnvironment.getApplication();
    }

    /** Starts the backend stand-in (once) and forgets earlier answers and requests. */
    public static void backend() throws Exception {
        // Screens a previous test left open are closed, so their timers stop.
        for (ActivityController<?> controller : STARTED) {
            try {
                controller.pause().stop().destroy();
            } catch (RuntimeException e) {
                // already gone with that test's application
            }
        }
        STARTED.clear();
        // The log-out dialog is kept in static fields: a new test's app has none open.
        for (String name : new String[]{"alertDialog", "dialogActivity"}) {
            java.lang.reflect.Field field = com.drasavan.kingbeans.manager.AlertDialogManager.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        }
        // Frames 16 ms apart, as on a device: idling the looper then runs only the frames that are
        // due, and the home page's endless chain of scale animations cannot spin forever.
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        // ButterKnife's click debouncing is static and outlives a test whose last tap was never
        // re-enabled by an idle looper; each test starts with clicks enabled, as a fresh app does.
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
        // FileProvider keeps the roots it read in a static cache; each test has its own storage folders.
        java.lang.reflect.Field roots = android.support.v4.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        Backend.start();
        Backend.reset();
    }

    /** Grants what the app asks the user for, as a user tapping "allow" would. */
    public static void allowAll() throws Exception {
        String[] asked = app().getPackageManager().getPackageInfo(app().getPackageName(),
                android.content.pm.PackageManager.GET_PERMISSIONS).requestedPermissions;
        shadowOf(app()).grantPermissions(asked);
        ShadowSettings.setCanDrawOverlays(true);
    }

    /** Leaves the app signed in as the login model does after /appIndex/login (user id 1). */
    public static void signIn() {
        MineApplication app = app();
        UserBean user = JSON.parseObject("{\"id\":1,\"userName\":\"13800000000\",\"nickName\":\"测试用户\",\"isReal\":1}",
                UserBean.class);
        app.setUserId("1");
        app.setLogin(true);
        app.setRealNameAuthentication(true);
        app.setRealNameAuthenticationType(1);
        UserInfoBean.DataBean data = new UserInfoBean.DataBean();
        data.setUser(user);
        app.setUserInfoJson(data);
    }

    /** Creates, starts and resumes {@code type} with {@code intent}'s extras, as the host does. */
    public static <T extends Activity> T start(Class<T> type, Intent intent) throws Exception {
        Intent launch = intent == null ? new Intent(app(), type) : intent.setClass(app(), type);
        ActivityController<T> controller = Robolectric.buildActivity(type, launch).setup();
        STARTED.add(controller);
        run(300);
        return controller.get();
    }

    /** Lets {@code millis} of the app's time pass while its network threads answer. */
    public static void run(long millis) throws InterruptedException {
        for (long ms = 0; ms < millis; ms += 50) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        // As the host does after finish(): a finishing screen is paused, stopped and destroyed.
        for (ActivityController<?> controller : new ArrayList<>(STARTED)) {
            if (controller.get().isFinishing()) {
                STARTED.remove(controller);
                try {
                    controller.pause().stop().destroy();
                } catch (RuntimeException e) {
                    // a window whose traversal the host's looper reset already dropped
                }
            }
        }
    }

    /** Waits (up to 5 s of real time) until the stand-in has had a request to {@code path}, then lets the answer land. */
    public static String request(String path) throws InterruptedException {
        for (int i = 0; i < 250 && Backend.lastRequest(path) == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The answer is sent, then read and handed to the main looper by the app's network thread.
        for (int i = 0; i < 250 && !Backend.idle(); i++) {
            Thread.sleep(10);
        }
        for (int i = 0; i < 10; i++) {
            Thread.sleep(15);
            shadowOf(Looper.getMainLooper()).idle();
        }
        run(500);
        return Backend.lastRequest(path);
    }

    /** Taps the view with id {@code id} in {@code activity}. */
    public static void tap(Activity activity, int id) throws InterruptedException {
        View view = activity.findViewById(id);
        view.performClick();
        run(100);
    }

    /** Types {@code text} into the text field {@code id}. */
    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /**
     * Pulls down {@code activity}'s list while {@code path} answers an error: the error is told and
     * the refresh ends, so the list can be pulled down again.
     */
    public static void assertFailedPullDownEnds(Activity activity, String path) throws InterruptedException {
        Backend.answer(path, "{\"code\":1,\"message\":\"网络繁忙\"}");
        SmartRefreshLayout refresh = activity.findViewById(R.id.refresh_layout);
        assertTrue(refresh.autoRefresh());
        run(1000);
        assertEquals("网络繁忙", toast());
        assertTrue(refresh.autoRefresh());
    }

    /** The text of the last toast, or null. */
    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The page of {@code type} that {@code activity} holds, with its view made. */
    public static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no page " + type.getSimpleName());
    }

    /** The next activity the app started, or null. */
    public static Intent nextStarted() {
        return shadowOf(app()).getNextStartedActivity();
    }

    /** The next started screen of {@code type}, skipping others; null when there is none. */
    public static Intent startedOf(Class<?> type) {
        Intent next = nextStarted();
        while (next != null && (next.getComponent() == null || !type.getName().equals(next.getComponent().getClassName()))) {
            next = nextStarted();
        }
        return next;
    }
}
