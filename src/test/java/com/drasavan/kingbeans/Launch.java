package com.drasavan.kingbeans;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.drasavan.kingbeans.login.ui.LoginActivity;
import com.drasavan.kingbeans.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowSettings;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import backend.Backend;

/**
 * The start, with Robolectric as the Android host: starts the backend stand-in, lets the host
 * create MineApplication and launch the manifest's LAUNCHER activity, answers "allow" where the
 * app asks the user for a permission, then follows each screen the app opens and saves a PNG of
 * it into target/. Where the user would act, it does as a user: signs in with the sample account
 * and opens the main tabs. Run: {@code mvn -B -ntp test -Dtest=Launch}
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Launch {

    @Test
    public void start() throws Exception {
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        Backend.start();
        Application app = RuntimeEnvironment.getApplication();
        String[] asked = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
        shadowOf(app).grantPermissions(asked);
        ShadowSettings.setCanDrawOverlays(true);

        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        for (int screen = 1; intent != null && screen <= 8; screen++) {
            Activity activity = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                    .setup().get();
            run(Duration.ofSeconds(10));
            String name = activity.getClass().getSimpleName();
            save(activity, String.format("target/screen-%d-%s.png", screen, name));
            if (activity instanceof LoginActivity) {
                // The user signs in with the sample account of the stand-in's data (the agreement is ticked by default).
                ((TextView) activity.findViewById(R.id.edt_account_number)).setText("13800000000");
                ((TextView) activity.findViewById(R.id.edt_password)).setText("12345678");
                activity.findViewById(R.id.cb_login).performClick();
                run(Duration.ofSeconds(5));
            } else if (activity instanceof MainActivity) {
                // The user looks at the other two tabs.
                activity.findViewById(R.id.layout_car_life).performClick();
                run(Duration.ofSeconds(5));
                save(activity, String.format("target/screen-%d-%s-car-life.png", screen, name));
                activity.findViewById(R.id.layout_mine).performClick();
                run(Duration.ofSeconds(5));
                save(activity, String.format("target/screen-%d-%s-mine.png", screen, name));
                break;
            }
            intent = shadowOf(app).getNextStartedActivity();
        }
    }

    /** Lets the app's time pass while its network threads answer. */
    private static void run(Duration time) throws InterruptedException {
        for (long ms = 0; ms < time.toMillis(); ms += 100) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    private static void save(Activity activity, String path) throws Exception {
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(new File(path))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("[start] " + activity.getClass().getName() + " -> " + path);
    }
}
