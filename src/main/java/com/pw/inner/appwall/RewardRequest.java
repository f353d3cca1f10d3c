/*
 * Sends one reward claim to the ad server and hands the parsed code and status back. The
 * constructor builds the JSON body once; request() posts it on a background thread and delivers
 * the result on the main thread.
 */
package com.pw.inner.appwall;

import android.content.Context;

import com.pw.inner.base.request.ApiClient;
import com.pw.inner.base.request.ResultCallback;
import com.pw.inner.base.util.ThreadUtils;

import org.json.JSONObject;

/**
 * POST {ad server}/api/v1/reward with {id, placementid, sourcetype, pkg, kind, rewardtype}
 * (kind 1: app-wall app, 2: task ad); answer data {code, status}.
 */
public class RewardRequest {

    private final JSONObject body = new JSONObject();

    public RewardRequest(Context context, String id, String placementId, int sourceType, String packageName, int kind, int rewardType) {
        try {
            // org.json's put drops a key whose value is null, so a null id or package name is left
            // out of the body.
            body.put("id", id);
            body.put("placementid", placementId);
            body.put("sourcetype", sourceType);
            body.put("pkg", packageName);
            body.put("kind", kind);
            body.put("rewardtype", rewardType);
        } catch (Exception ignore) {
        }
    }

    /** Runs in the background; the callback gets the response on the main thread. */
    public void request(final ResultCallback<RewardResponse> callback) {
        ThreadUtils.runInBackground(new Runnable() {
            @Override
            public void run() {
                JSONObject data = ApiClient.post(ApiClient.AD_SERVER + "/api/v1/reward", body);
                // A null answer becomes code -1 and status 0, so the callback always gets a
                // response; missing keys read as 0.
                final RewardResponse response = data == null ? new RewardResponse(-1, 0)
                        : new RewardResponse(data.optInt("code"), data.optInt("status"));
                // With no callback the claim is still sent but its result is dropped.
                if (callback != null) {
                    ThreadUtils.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onResult(response);
                        }
                    });
                }
            }
        });
    }
}
