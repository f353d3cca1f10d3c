/*
 * Parses the server's task-list answer into a title and a map from package name to task terms.
 * AdRequestResult.fromJson walks the "list" array and builds one AdInfo per object through
 * AdInfo.fromJson. Each AdInfo is keyed by its own package name, so callers look terms up by
 * package.
 */
package com.pw.inner.appwall;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * The answer of AppWallRequest: the current task title and one AdInfo a package name.
 */
public class AdRequestResult {

    /**
     * Task terms of one package. type 1: use the app for getWatchTime() seconds. priority orders
     * the task list (see AppWallManager2.sortByPriority).
     */
    public static class AdInfo {
        public int priority;
        public String mDownloadUrl;
        private String packageName = "";
        private String title = "";
        private int type;
        private long watchTime;
        private int rewardLevel;
        private double coin;
        private double money;

        /**
         * Every key is optional: a missing one gives 0, an empty string, or 60 for watchTime, so
         * an object with only packageName still yields usable terms.
         */
        public static AdInfo fromJson(JSONObject o) {
            AdInfo a = new AdInfo();
            a.priority = o.optInt("priority");
            a.mDownloadUrl = o.optString("downloadUrl", "");
            a.packageName = o.optString("packageName", "");
            a.title = o.optString("title", "");
            a.type = o.optInt("type");
            a.watchTime = o.optLong("watchTime", 60);
            a.rewardLevel = o.optInt("rewardLevel");
            a.coin = o.optDouble("coin", 0);
            a.money = o.optDouble("money", 0);
            return a;
        }

        public String getPackageName() {
            return packageName;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public long getWatchTime() {
            return watchTime;
        }

        public int getRewardLevel() {
            return rewardLevel;
        }

        /** The reward in coins when coinRequired, else in money. */
        public double getReward(boolean coinRequired) {
            return coinRequired ? coin : money;
        }
    }

    private String title = "";
    private final Map<String, AdInfo> adInfoMap = new HashMap<>();

    /** data: {title, list: [AdInfo, ...]}; null gives an empty result. */
    public static AdRequestResult fromJson(JSONObject data) {
        AdRequestResult r = new AdRequestResult();
        if (data == null) {
            return r;
        }
        r.title = data.optString("title", "");
        // A missing or non-array "list" gives no entries but keeps the title.
        JSONArray list = data.optJSONArray("list");
        if (list != null) {
            for (int i = 0; i < list.length(); i++) {
                JSONObject o = list.optJSONObject(i);
                // Entries that are not objects are skipped rather than failing the whole list.
                if (o != null) {
                    AdInfo info = AdInfo.fromJson(o);
                    // Keyed by package name: a later entry with the same package replaces an
                    // earlier one, and entries without packageName share the empty-string key.
                    r.adInfoMap.put(info.getPackageName(), info);
                }
            }
        }
        return r;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Returns the map itself, so changes by a caller show in this result.
     */
    public Map<String, AdInfo> getAdInfoMap() {
        return adInfoMap;
    }
}
