package com.pw.inner;

import android.content.Context;

import com.pw.inner.base.util.PreferenceUtils;

/**
 * Kept in the SDK's preferences: "key_aw_open_&lt;placement&gt;" = time of the last opening,
 * "key_aw_open_cnt_&lt;placement&gt;" = number of openings.
 */
public class AppWallHelper {

    public static void recordOpen(Context context, String placementId) {
        if (context == null) {
            return;
        }
        String id = placementId == null ? "" : placementId;
        PreferenceUtils.putLong(context, "key_aw_open_" + id, System.currentTimeMillis());
        PreferenceUtils.putLong(context, "key_aw_open_cnt_" + id, PreferenceUtils.getLong(context, "key_aw_open_cnt_" + id) + 1);
    }
}
