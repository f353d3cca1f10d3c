package com.pw.inner.base.stat;

import com.pw.inner.ServerUrls;
import com.pw.inner.base.request.ApiClient;
import com.pw.inner.base.util.ThreadUtils;

import org.json.JSONObject;

/**
 * report() posts the event in the background to {@code ServerUrls.getStrServerUrl() + "/api/v1/stat"}
 * (plain HTTP, body encoded with SecureCodec, see ApiClient), the 25 values under the JSON keys
 * named like the parameters. Event ids as the SDK files use them: 1 request, 2 filled,
 * 3 and 4 shown, 5 click, 9 download started, 7 installed, 8 reward, 10 closed, 3005 error.
 * Failures are dropped.
 */
public class StatReporter {

    private static final StatReporter INSTANCE = new StatReporter();

    private StatReporter() {
    }

    public static StatReporter getInstance() {
        return INSTANCE;
    }

    public void report(int event, int version, String extra, int adSpace, String slotId, String placementId,
                       int sceneId, int config1, int config2, int config3, int retry, String paramId,
                       String adType, int platform, int source, String requestId, String errorCode, String errorMsg,
                       int rewardAdType, double coin, String packageName, String adId, String channelId,
                       int materialId, String linkId) {
        final JSONObject body = new JSONObject();
        try {
            body.put("event", event);
            body.put("version", version);
            body.put("extra", extra);
            body.put("adSpace", adSpace);
            body.put("slotId", slotId);
            body.put("placementId", placementId);
            body.put("sceneId", sceneId);
            body.put("config1", config1);
            body.put("config2", config2);
            body.put("config3", config3);
            body.put("retry", retry);
            body.put("paramId", paramId);
            body.put("adType", adType);
            body.put("platform", platform);
            body.put("source", source);
            body.put("requestId", requestId);
            body.put("errorCode", errorCode);
            body.put("errorMsg", errorMsg);
            body.put("rewardAdType", rewardAdType);
            body.put("coin", coin);
            body.put("packageName", packageName);
            body.put("adId", adId);
            body.put("channelId", channelId);
            body.put("materialId", materialId);
            body.put("linkId", linkId);
            body.put("time", System.currentTimeMillis());
        } catch (Exception e) {
            return;
        }
        ThreadUtils.runInBackground(new Runnable() {
            @Override
            public void run() {
                ApiClient.post(ServerUrls.getStrServerUrl() + "/api/v1/stat", body);
            }
        });
    }
}
