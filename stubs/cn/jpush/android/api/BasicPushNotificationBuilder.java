// Stand-in for JPush's BasicPushNotificationBuilder (JPush SDK not served): a plain stand-in, only the members this app uses.
package cn.jpush.android.api;

import android.content.Context;

/**
 * Settings for the notifications JPush would post; the stand-in posts none and only keeps them.
 */
public class BasicPushNotificationBuilder {
    public int statusBarDrawable;
    public int notificationDefaults;

    private final Context context;

    public BasicPushNotificationBuilder(Context context) {
        this.context = context;
    }
}
