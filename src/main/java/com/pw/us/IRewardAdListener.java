package com.pw.us;

/**
 * Rewarded video (激励视频) callbacks, all delivered on the main thread:
 * init → onLoaded (or onError) → start → onShowed → onVideoComplete → onClosed.
 * A click on the ad that downloads an app adds onDownloadStarted / onDownloadFinished (source =
 * the download url) / onInstalled.
 */
public interface IRewardAdListener {

    void onError(String msg);

    void onLoaded(Setting setting);

    void onShowed();

    void onClosed();

    void onVideoComplete();

    void onDownloadStarted(String packageName);

    void onDownloadFinished(String packageName, String source);

    void onInstalled(String packageName, String className);
}
