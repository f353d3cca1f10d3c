package com.pw.inner.base.util;

import android.content.Context;
import android.content.Intent;

import com.pw.inner.appwall.AppWallManager;

import java.util.Calendar;

/** The day check and the app launch that the app-wall files call. */
public class TimeUtils {

    /** True when the time (ms since the epoch) falls on today's calendar date, local time. */
    public static boolean isToday(long millis) {
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(millis);
        Calendar now = Calendar.getInstance();
        return then.get(Calendar.YEAR) == now.get(Calendar.YEAR)
                && then.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * Starts the installed app's launcher activity. An app opened this way needs no download, so
     * its pending app-wall task (if any) is marked downloaded; when the user comes back to the
     * wall, resumePending then counts it as done.
     *
     * @return false when the app has no launcher activity or could not be started.
     */
    public static boolean launchApp(Context context, String packageName) {
        try {
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
            if (intent == null) {
                return false;
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            AppWallManager.getInstance().setDownloadFinished(packageName, true);
            return true;
        } catch (Throwable t) {
            return false;
        }
    }
}
