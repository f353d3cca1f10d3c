package com.drasavan.kingbeans;

import static com.drasavan.kingbeans.AppRunner.allowAll;
import static com.drasavan.kingbeans.AppRunner.app;
import static com.drasavan.kingbeans.AppRunner.backend;
import static com.drasavan.kingbeans.AppRunner.request;
import static com.drasavan.kingbeans.AppRunner.run;
import static com.drasavan.kingbeans.AppRunner.start;
import static com.drasavan.kingbeans.AppRunner.startedOf;
import static com.drasavan.kingbeans.AppRunner.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.drasavan.kingbeans.login.ui.LaunchActivity;
import com.drasavan.kingbeans.login.ui.LoginActivity;
import com.drasavan.kingbeans.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

/**
 * The walk from the start on a 360 x 740 dp phone, by touch: the launcher screen, the login screen,
 * sign-in, then the home, car life and mine tabs. Each control shown on those screens has a size,
 * lies in the window (once its page is scrolled to it) and is the view a touch at its middle reaches.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class WalkTest {

    private final List<String> faults = new ArrayList<>();

    @Test
    public void everyControlOfTheFirstScreensIsReachedByATouch() throws Exception {
        backend();
        allowAll();
        Intent launcher = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        Activity launch = start(LaunchActivity.class, launcher);
        run(8000);
        look(launch, "launch");

        Intent toLogin = startedOf(LoginActivity.class);
        assertNotNull(toLogin);
        LoginActivity login = start(LoginActivity.class, toLogin);
        look(login, "login");
        type(login, R.id.edt_account_number, "13800000000");
        type(login, R.id.edt_password, "password123");
        touch(login, R.id.cb_login);
        request("/appIndex/login");
        run(1600);

        Intent toMain = startedOf(MainActivity.class);
        assertNotNull(toMain);
        MainActivity main = start(MainActivity.class, toMain);
        run(2000);
        look(main, "home");
        touch(main, R.id.layout_car_life);
        run(2000);
        look(main, "car-life");
        touch(main, R.id.layout_mine);
        run(2000);
        look(main, "mine");
        assertTrue(String.join("\n", faults), faults.isEmpty());
    }

    /** Saves a picture of the screen and checks each control it shows. */
    private void look(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        ScreenProbe.look(root, name);
        List<View> controls = new ArrayList<>();
        controls(root, controls);
        for (View control : controls) {
            if (control.isShown()) {
                String fault = ScreenProbe.fault(scrolledTo(control));
                if (fault != null) {
                    faults.add(name + ": " + fault);
                }
            }
        }
    }

    /** Touches the middle of a control as a finger does, once it is in view and nothing covers it. */
    private void touch(Activity activity, int id) throws InterruptedException {
        View control = scrolledTo(activity.findViewById(id));
        String fault = ScreenProbe.fault(control);
        assertEquals(null, fault);
        Rect at = ScreenProbe.place(control);
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(now, now, action, at.centerX(), at.centerY(), 0);
            control.getRootView().dispatchTouchEvent(event);
            event.recycle();
        }
        run(300);
    }

    /** The clickable views with an id, lists' rows left out but for those on screen. */
    private static void controls(View view, List<View> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view.isClickable() && view.getId() != View.NO_ID && view.getId() != android.R.id.content) {
            out.add(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                Rect at = ScreenProbe.place(child);
                boolean paged = group instanceof android.support.v7.widget.RecyclerView || group instanceof android.widget.AbsListView
                        || group instanceof android.support.v4.view.ViewPager || group instanceof android.widget.HorizontalScrollView;
                if (!paged || Rect.intersects(at, new Rect(0, 0, view.getRootView().getWidth(), view.getRootView().getHeight()))) {
                    controls(child, out);
                }
            }
        }
    }

    /** Scrolls the page that holds {@code view} until it shows, as a user would. */
    private static View scrolledTo(View view) {
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        return view;
    }
}
