package com.pw.inner.base.request;

import com.pw.inner.AppContextHolder;
import com.pw.inner.ServerUrls;
import com.pw.inner.base.util.DebugLog;
import com.pw.inner.base.util.HttpRequest;
import com.pw.inner.base.util.SecureCodec;

import org.json.JSONObject;

/**
 * Posts {@code SecureCodec.encode(json, true)} (through the SDK's HttpRequest) and reads back an answer encoded
 * the same way: {@code {"code":200, "msg":"", "data":{...}}}. Codes 200-209 count as success, as
 * in BannerImageLoader. Every body also carries appkey, appid and debug. Blocking: call it off
 * the main thread.
 */
public class ApiClient {

    /** The ad server (ads, app wall, rewards, config): the SDK's tain host, https from Android 9 on. */
    public static final String AD_SERVER = ServerUrls.getTainServerUrl();

    private ApiClient() {
    }

    /**
     * @return the answer's data object (empty when it has none), or null on any failure.
     */
    public static JSONObject post(String url, JSONObject body) {
        try {
            body.put("appkey", AppContextHolder.getConfig().getAppKey());
            body.put("appid", AppContextHolder.getConfig().getAppId());
            body.put("debug", AppContextHolder.getInstance().isDebugEnabled() ? 1 : 0);
            String response = HttpRequest.newPost(url)
                    .setBody(SecureCodec.getInstance().encode(body.toString(), true))
                    .setTimeout(10)
                    .execute();
            if (response == null || response.length() == 0) {
                DebugLog.logWarn("no answer from " + url);
                return null;
            }
            JSONObject answer = new JSONObject(SecureCodec.getInstance().decode(response, true));
            int code = answer.optInt("code");
            if (code < 200 || code > 209) {
                DebugLog.logWarn(url + " code " + code + " " + answer.optString("msg"));
                return null;
            }
            JSONObject data = answer.optJSONObject("data");
            return data != null ? data : new JSONObject();
        } catch (Throwable t) {
            DebugLog.logError(url + " failed: " + t);
            return null;
        }
    }
}
