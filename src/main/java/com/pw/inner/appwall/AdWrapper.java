package com.pw.inner.appwall;

import com.pw.inner.base.model.AdUnit;

import org.json.JSONObject;

/**
 * group: 0 hot, 1 install, 2 sign (task), as the server's list sends it. adExtra is the ad's raw
 * JSON from the server, sent back with its action reports.
 */
public class AdWrapper {

    private final AdUnit adUnit;
    private final int group;
    private final TaskInfo.Reward reward;
    private final String adExtra;
    private volatile AdRequestResult.AdInfo adInfo;

    public AdWrapper(AdUnit adUnit, int group, TaskInfo.Reward reward, String adExtra) {
        this.adUnit = adUnit;
        this.group = group;
        this.reward = reward;
        this.adExtra = adExtra;
    }

    /** One entry of the server's list: the AdUnit keys plus "group" and "reward". */
    public static AdWrapper fromJson(JSONObject o) {
        JSONObject r = o.optJSONObject("reward");
        return new AdWrapper(AdUnit.fromJson(o), o.optInt("group"), r == null ? null : TaskInfo.Reward.fromJson(r), o.toString());
    }

    public AdUnit getAdUnit() {
        return adUnit;
    }

    public int getGroup() {
        return group;
    }

    /** Null when the ad has no reward terms. */
    public TaskInfo.Reward getReward() {
        return reward;
    }

    public String getAdExtra() {
        return adExtra;
    }

    /** Null until AppWallManager2.loadAdList found the package in the server's task list. */
    public AdRequestResult.AdInfo getAdInfo() {
        return adInfo;
    }

    public void setAdInfo(AdRequestResult.AdInfo adInfo) {
        this.adInfo = adInfo;
    }
}
