// Stand-in for JPush's JPushInterface (JPush SDK not served): a plain stand-in, only the members this app calls.
package cn.jpush.android.api;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * No push service is reachable here: init does nothing and no message ever arrives. The
 * registration id is stable for the device: derived once from ANDROID_ID (or a random UUID when
 * there is none) and kept in the app's SharedPreferences.
 */
public class JPushInterface {
    private static final String PREFS = "jpush_stand_in";
    private static final String KEY_REGISTRATION_ID = "registrationId";
    private static final Map<Integer, BasicPushNotificationBuilder> BUILDERS = new HashMap<>();
    private static boolean debugMode;

    private JPushInterface() {
    }

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void init(Context context) {
        // nothing to connect to
    }

    public static synchronized String getRegistrationID(Context context) {
        SharedPreferences prefs = context.getApplicationContext()
                .getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = prefs.getString(KEY_REGISTRATION_ID, null);
        if (TextUtils.isEmpty(id)) {
            String seed = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            if (TextUtils.isEmpty(seed)) {
                seed = UUID.randomUUID().toString();
            }
            id = hex19(seed);
            prefs.edit().putString(KEY_REGISTRATION_ID, id).apply();
        }
        return id;
    }

    public static void setPushNotificationBuilder(Integer builderId, BasicPushNotificationBuilder builder) {
        synchronized (BUILDERS) {
            BUILDERS.put(builderId, builder);
        }
    }

    /** 19 hex digits, the length of a JPush registration id. */
    private static String hex19(String seed) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(seed.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b));
            }
            return sb.substring(0, 19);
        } catch (Exception e) {
            return seed.replace("-", "").substring(0, 19);
        }
    }
}
