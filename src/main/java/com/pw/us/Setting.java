package com.pw.us;

import android.app.Activity;
import android.graphics.Color;

import java.util.UUID;

/**
 * One ad placement request: the activity that shows it, the ad type (3 = rewarded video), the
 * placement (slot) id and the rewarded-video listener. The app-wall values have no setter, so
 * they keep the defaults below.
 */
public class Setting {

    /**
     * App-wall callbacks. kind: 1 install task, 2 app-wall app, 3 task ad; level is the task's
     * reward level (at most 7).
     */
    public interface AppWallListener {
        void onLoaded(Setting setting);

        void onClicked();

        void onReward(int kind, int level, double amount);
    }

    private final Activity activity;
    private final int adType;
    private final String placementId;
    private final IRewardAdListener rewardAdListener;
    /** A fresh id for each placement request, sent with its reward and stat requests. */
    private final String uuid = UUID.randomUUID().toString();

    public Setting(Activity activity, int adType, String placementId, IRewardAdListener listener) {
        this.activity = activity;
        this.adType = adType;
        this.placementId = placementId;
        this.rewardAdListener = listener;
    }

    public Activity getActivity() {
        return activity;
    }

    public int getAdType() {
        return adType;
    }

    public String getPlacementId() {
        return placementId;
    }

    public IRewardAdListener getRewardAdListener() {
        return rewardAdListener;
    }

    public String getUuid() {
        return uuid;
    }

    public double getAppWallOpenCoin() {
        return 0;
    }

    public double getAppWallInstallCoin() {
        return 0;
    }

    public String getAppWallTitle() {
        return "";
    }

    /** 0: the wall shows its own back button. */
    public int getAppWallBackIconResId() {
        return 0;
    }

    public int getAppWallColor() {
        return Color.parseColor("#FD6058");
    }

    /** 0: the SDK's own coin drawable. */
    public int getAppWallCoinResId() {
        return 0;
    }

    /** 1: rewards are counted in coins (whole numbers); otherwise in money. */
    public int getRewardType() {
        return 1;
    }

    /** Null: the constructor takes no app-wall listener. */
    public AppWallListener getAppwallListener() {
        return null;
    }
}
