package com.pw.inner.base.model;

import org.json.JSONObject;

import java.io.Serializable;

/**
 * Serializable, because the app wall gets it as the Intent extra "ad_data". The server sends the
 * same names as JSON keys (see fromJson).
 */
public class AdUnit implements Serializable {

    private static final long serialVersionUID = 1L;

    // placement and request
    public int adSpace;
    public String slotId = "";
    public String placementId = "";
    public String adType = "";
    public int platform;
    public String requestId = "";
    public String linkId = "";
    public String uuid = "";
    public String adId = "";
    public String channelId = "";
    public int materialId;
    public int sourceType;
    /** Task type: 1 = the app must be used for the watch time. */
    public int type;
    public int rewardAdType;

    // the promoted app
    public String appName = "";
    public String title = "";
    public String desc = "";
    public String packageName = "";
    public String iconUrl = "";
    public String imageUrl = "";
    /** 1: the SDK downloads the apk itself; otherwise it opens an installed app or the download url. */
    public int downloadType;
    public String downloadUrl = "";
    public String md5 = "";
    /** Rewarded video: seconds the video plays before it can be closed with the reward. */
    public int duration = 15;

    // rewards
    public double coin;
    public double reward;
    public boolean directReward;
    public double openCoin;
    public double installCoin;

    // app-wall look, from the Setting
    public int backIconResId;
    public int color;
    public int coinResId;
    public int iconResId;

    /** Reads the keys named like the fields; missing keys keep the defaults. */
    public static AdUnit fromJson(JSONObject o) {
        AdUnit u = new AdUnit();
        u.adSpace = o.optInt("adSpace");
        u.slotId = o.optString("slotId", "");
        u.placementId = o.optString("placementId", "");
        u.adType = o.optString("adType", "");
        u.platform = o.optInt("platform");
        u.requestId = o.optString("requestId", "");
        u.linkId = o.optString("linkId", "");
        u.uuid = o.optString("uuid", "");
        u.adId = o.optString("adId", "");
        u.channelId = o.optString("channelId", "");
        u.materialId = o.optInt("materialId");
        u.sourceType = o.optInt("sourceType");
        u.type = o.optInt("type");
        u.rewardAdType = o.optInt("rewardAdType");
        u.appName = o.optString("appName", "");
        u.title = o.optString("title", "");
        u.desc = o.optString("desc", "");
        u.packageName = o.optString("packageName", "");
        u.iconUrl = o.optString("iconUrl", "");
        u.imageUrl = o.optString("imageUrl", "");
        u.downloadType = o.optInt("downloadType");
        u.downloadUrl = o.optString("downloadUrl", "");
        u.md5 = o.optString("md5", "");
        u.duration = o.optInt("duration", 15);
        u.coin = o.optDouble("coin", 0);
        u.reward = o.optDouble("reward", 0);
        u.directReward = o.optBoolean("directReward");
        return u;
    }
}
