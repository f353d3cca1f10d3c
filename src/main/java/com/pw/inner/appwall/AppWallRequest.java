package com.pw.inner.appwall;

import android.content.Context;

import com.pw.inner.base.request.ApiClient;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.List;

/**
 * POST {ad server}/api/v1/appwall/tasks with {placementid, pkgs, rewardtype}; answer data
 * {title, list: [{packageName, title, type, watchTime, priority, rewardLevel, coin, money, downloadUrl}]}.
 */
public class AppWallRequest {

    private final JSONObject body = new JSONObject();

    public AppWallRequest(Context context, String placementId, List<String> packages, int rewardType) {
        try {
            body.put("placementid", placementId);
            body.put("pkgs", new JSONArray(packages));
            body.put("rewardtype", rewardType);
        } catch (Exception ignore) {
        }
    }

    /** Blocking. A failed request gives an empty result (no title, no task terms). */
    public AdRequestResult request() {
        return AdRequestResult.fromJson(ApiClient.post(ApiClient.AD_SERVER + "/api/v1/appwall/tasks", body));
    }
}
