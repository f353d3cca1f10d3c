package com.pw.inner.appwall;

import android.content.Context;
import android.text.TextUtils;

import com.pw.inner.base.model.ModelCallbacks.ActionCallback;
import com.pw.inner.base.request.ApiClient;
import com.pw.inner.base.util.ThreadUtils;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Ad list: POST {ad server}/api/v1/appwall/list with {placementid}; answer data {list: [ad, ...]}
 * where each ad has the AdUnit keys plus "group" (0 hot, 1 install, 2 sign) and "reward"
 * (TaskInfo.Reward). Action report: POST {ad server}/api/v1/ad/action with {action, pkg, tag,
 * extra} (action 2 = the app was activated).
 */
public class AdCache {

    private static class Listener {
        final String packageName;
        final int action;
        int timesLeft;
        final ActionCallback callback;

        Listener(String packageName, int action, int times, ActionCallback callback) {
            this.packageName = packageName;
            this.action = action;
            this.timesLeft = times;
            this.callback = callback;
        }
    }

    private static final AdCache INSTANCE = new AdCache();

    private final Map<String, List<AdWrapper>> lists = new HashMap<>();
    private final List<Listener> listeners = new ArrayList<>();

    private AdCache() {
    }

    public static AdCache getInstance() {
        return INSTANCE;
    }

    /**
     * Blocking. Returns a fresh list from the server, or the last one loaded for the placement
     * when the request fails (an empty list if there is none).
     */
    public List<AdWrapper> load(Context context, String placementId) {
        JSONObject body = new JSONObject();
        try {
            body.put("placementid", placementId);
        } catch (Exception ignore) {
        }
        JSONObject data = ApiClient.post(ApiClient.AD_SERVER + "/api/v1/appwall/list", body);
        String key = placementId == null ? "" : placementId;
        synchronized (lists) {
            if (data == null) {
                List<AdWrapper> cached = lists.get(key);
                return cached == null ? new ArrayList<AdWrapper>() : new ArrayList<>(cached);
            }
            List<AdWrapper> result = new ArrayList<>();
            JSONArray array = data.optJSONArray("list");
            if (array != null) {
                for (int i = 0; i < array.length(); i++) {
                    JSONObject o = array.optJSONObject(i);
                    if (o != null) {
                        result.add(AdWrapper.fromJson(o));
                    }
                }
            }
            lists.put(key, result);
            return new ArrayList<>(result);
        }
    }

    /**
     * The callback runs (on the main thread) after the next {@code times} reports of this action
     * for this package, then it is dropped.
     */
    public void addListener(String packageName, int action, int times, ActionCallback callback) {
        if (callback == null || times <= 0) {
            return;
        }
        synchronized (listeners) {
            listeners.add(new Listener(packageName, action, times, callback));
        }
    }

    /**
     * Reports an action on an ad in the background, then fires the listeners for its package and
     * action. The package is taken from the ad's raw JSON (extra), else from its task info.
     */
    public void reportAction(final Context context, final int action, final AdRequestResult.AdInfo info, final String extra, final String tag) {
        ThreadUtils.runInBackground(new Runnable() {
            @Override
            public void run() {
                String pkg = null;
                try {
                    if (!TextUtils.isEmpty(extra)) {
                        pkg = new JSONObject(extra).optString("packageName", null);
                    }
                } catch (Exception ignore) {
                }
                if (TextUtils.isEmpty(pkg) && info != null) {
                    pkg = info.getPackageName();
                }
                JSONObject body = new JSONObject();
                try {
                    body.put("action", action);
                    body.put("pkg", pkg == null ? "" : pkg);
                    body.put("tag", tag == null ? "" : tag);
                    body.put("extra", extra == null ? "" : extra);
                } catch (Exception ignore) {
                }
                ApiClient.post(ApiClient.AD_SERVER + "/api/v1/ad/action", body);
                final List<ActionCallback> due = new ArrayList<>();
                synchronized (listeners) {
                    Iterator<Listener> it = listeners.iterator();
                    while (it.hasNext()) {
                        Listener l = it.next();
                        if (l.action == action && TextUtils.equals(l.packageName, pkg)) {
                            due.add(l.callback);
                            if (--l.timesLeft <= 0) {
                                it.remove();
                            }
                        }
                    }
                }
                if (!due.isEmpty()) {
                    ThreadUtils.post(new Runnable() {
                        @Override
                        public void run() {
                            for (ActionCallback c : due) {
                                c.onAction();
                            }
                        }
                    });
                }
            }
        });
    }
}
