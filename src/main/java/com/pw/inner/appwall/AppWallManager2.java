/*
 * Drives the app wall flow through one shared instance. loadAdList reads cached ads, asks the
 * server about their packages, attaches the answers and sorts the list by priority. clickAd either
 * downloads and installs an ad's app or, for an installed app, schedules a watch or saves its
 * state. handleReward asks the server to confirm a reward, then shows a dialog, notifies listeners
 * and reports stats. The last activity, the refresh listener, the current task title and the open
 * dialog live in this instance, so handleReward only refreshes the list through a listener that an
 * earlier clickAd stored.
 */
package com.pw.inner.appwall;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.pw.inner.AppContextHolder;
import com.pw.inner.PackageAddedWatcher;
import com.pw.inner.base.config.ConfigManager;
import com.pw.inner.base.request.ResultCallback;
import com.pw.inner.base.model.AdUnit;
import com.pw.inner.base.util.download.DownloadManager;
import com.pw.inner.base.util.ClickRecorder;
import com.pw.inner.base.util.DisplayUtils;
import com.pw.inner.base.util.StringUtils2;
import com.pw.inner.base.util.ThreadUtils;
import com.pw.inner.base.util.ToastUtils;
import com.pw.inner.style.AppConfig;
import com.pw.inner.style.CachedAdView;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;

public class AppWallManager2 {

    /**
     * Set once a non-null config has been read so later loadConfig calls skip the lookup; nothing
     * in this class resets it.
     */
    private boolean configLoaded = false;
    private int sceneId = 399;
    private int configFirst;
    private int configSecond;
    private int configThird;

    /**
     * The dialog this manager showed last; both show paths dismiss it before creating a new one,
     * so this class keeps only one of its dialogs open at a time.
     */
    private AppWallDialog taskDialog;

    /**
     * Replaced on every clickAd and called by handleReward after a confirmed reward.
     */
    private OnRefreshListener refreshListener;

    /**
     * A soft reference lets the activity be reclaimed, so get() may return null even after
     * setActivity.
     */
    private SoftReference<Activity> activityRef;

    /**
     * Written by loadAdList, clickAd and showUnfinishedDialog; whichever wrote it last supplies
     * the task name in the unfinished-task dialog.
     */
    private String currentTaskTitle = "";

    /**
     * The JVM creates the instance when the holder class is first initialized, that is on the
     * first getInstance call, and class initialization runs only once even across threads.
     */
    private static class SingletonHolder {
        private static AppWallManager2 instance = new AppWallManager2();
    }

    public static AppWallManager2 getInstance() {
        return SingletonHolder.instance;
    }

    public interface OnRefreshListener {
        void onRefresh();
    }

    /**
     * Sorts in place with a pairwise swap over every i<j and returns the same list; null or empty
     * input comes back unchanged. Entries whose priority is 7 are moved toward the end, and the
     * others end up in descending priority. Example, priorities [7,3,5]: i=0,j=1 swaps on the 7
     * giving [3,7,5]; i=0,j=2 swaps because 3<5 giving [5,7,3]; i=1,j=2 swaps on the 7 giving
     * [5,3,7].
     */
    public static List<AdWrapper> sortByPriority(List<AdWrapper> list) {
        if (list == null || list.size() == 0) {
            return list;
        }

        int length = list.size();
        for (int i = 0; i < length; i++) {
            for (int j = i + 1; j < length; j++) {
                // An entry at i with no ad info never swaps. Otherwise it swaps when the entry at
                // j has info with a higher priority below 7, or when the entry at i has priority
                // 7; the second case does not need info at j.
                if (list.get(i).getAdInfo() != null && (list.get(j).getAdInfo() != null && list.get(i).getAdInfo().priority < list.get(j).getAdInfo().priority && list.get(j).getAdInfo().priority < 7
                        || list.get(i).getAdInfo().priority == 7)) {
                    AdWrapper tmp = list.get(j);
                    list.set(j, list.get(i));
                    list.set(i, tmp);
                }
            }
        }

        return list;
    }

    /**
     * Pulls the three config values from ConfigManager at most once; if the config is null the
     * flag stays false and the next call tries again, and any exception is swallowed, leaving the
     * previous values.
     */
    private void loadConfig(Context context) {
        try {
            if (!configLoaded) {
                AppWallConfig appWallConfig = ConfigManager.getInstance().getAppWallConfig();
                if (appWallConfig != null) {
                    sceneId = 399;
                    configFirst = appWallConfig.getConfigFirst();
                    configSecond = appWallConfig.getConfigSecond();
                    configThird = appWallConfig.getConfigThird();
                    configLoaded = true;
                }
            }
        } catch (Throwable t) {
            // ignore
        }
    }

    /**
     * Runs through ThreadUtils.post and does nothing if no activity was stored or it has been
     * reclaimed; any dialog already open is dismissed first.
     */
    private void showTaskDialog(final AdUnit adUnit) {
        ThreadUtils.post(new Runnable() {
            @Override
            public void run() {
                if (getActivity() != null) {
                    Activity activity = getActivity().get();
                    if (activity != null) {
                        if (taskDialog != null) {
                            taskDialog.dismiss();
                        }
                        // In coin mode the reward is cut to an integer, so 12.8 shows as "12";
                        // otherwise the double is shown as is, "12.8".
                        String reward = AppWallManager.getInstance().isRewardCoin() ? String.valueOf((int) adUnit.reward) : String.valueOf(adUnit.reward);
                        int color = AppWallManager.getInstance().getSetting().getAppWallColor();
                        taskDialog = TaskDialog.create(activity, reward, color, adUnit.iconResId);
                        taskDialog.show();
                    }
                }
            }
        });
    }

    /**
     * Returns the cached list after enriching it, or null when the cache has nothing; any
     * exception during the request leaves the list as far as it got, which may be partly annotated
     * and unsorted.
     */
    public List<AdWrapper> loadAdList(Context context, String placementId) {
        loadConfig(context);
        List<AdWrapper> list = AdCache.getInstance().load(context, placementId);
        try {
            // get app info
            List<String> packageList = new ArrayList<>();
            if (list != null && list.size() > 0) {
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    packageList.add(list.get(i).getAdUnit().packageName);
                }
            }
            // The request is sent even when the package list is empty, so the title can still be
            // refreshed from the result.
            AppWallRequest request = new AppWallRequest(context, placementId, packageList, AppWallManager.getInstance().getSetting().getRewardType());
            AdRequestResult result = request.request();
            currentTaskTitle = result.getTitle();
            if (list != null && list.size() > 0) {
                int size = list.size();
                AdRequestResult.AdInfo adInfo;
                for (int i = 0; i < size; i++) {
                    // Ad info is matched by package name; a package missing from the result sets
                    // null info, and the entry keeps its previous type.
                    adInfo = result.getAdInfoMap().get(list.get(i).getAdUnit().packageName);
                    list.get(i).setAdInfo(adInfo);
                    if (adInfo != null) {
                        list.get(i).getAdUnit().type = adInfo.getType();
                    }
                    // The first entry's title is used only when the server sent no overall title
                    // and that first entry got info; later entries are never used for this.
                    if (i == 0 && TextUtils.isEmpty(currentTaskTitle) && adInfo != null) {
                        currentTaskTitle = list.get(i).getAdInfo().getTitle();
                    }
                }
                sortByPriority(list);
            }

        } catch (Throwable t) {
            // ignore
        }
        return list;
    }

    public void setActivity(Activity activity) {
        activityRef = new SoftReference<>(activity);
    }

    /**
     * Stores the activity and refresh listener for later dialogs and for handleReward, reports
     * event 5, then either downloads the app or, when it is already installed, schedules a watch
     * or saves state with code 3 and records the click. Any exception is swallowed.
     */
    public void clickAd(Activity apActivity, Context context, AdWrapper adWrapper, String placementId, OnRefreshListener refreshListener) {
        try {
            loadConfig(context);
            setActivity(apActivity);
            this.refreshListener = refreshListener;
            currentTaskTitle = adWrapper.getAdInfo() != null ? adWrapper.getAdInfo().getTitle() : "";
            if (AppWallManager.getInstance().getSetting() != null && AppWallManager.getInstance().getSetting().getAppwallListener() != null) {
                AppWallManager.getInstance().getSetting().getAppwallListener().onClicked();
            }
            AdUnit adUnit = adWrapper.getAdUnit();
            AppWallManager.getInstance().reportEvent(context, 5, adUnit, placementId, null);
            // The ad's adId is passed on as installApp's placementId, so download and install
            // events report it instead of the placementId given here.
            if (!DisplayUtils.isInstalled(AppContextHolder.getContext(), adUnit.packageName)) {
                getInstance().installApp(AppContextHolder.getContext(), adWrapper, adUnit.adId);
            } else {
                AdRequestResult.AdInfo adInfo = adWrapper.getAdInfo();
                // Type 1 ads are watched for the server-given watch time; other types and ads with
                // no info go to saveState.
                if (adInfo != null && adInfo.getType() == 1) {
                    AppWallManager.getInstance().scheduleWatch(context.getApplicationContext(), adWrapper, adInfo.getWatchTime(), 3);
                } else {
                    AppWallManager.getInstance().saveState(adUnit.packageName, adWrapper, 3, true);
                }
                // 记录点击记录
                ClickRecorder.recordClick(context, adUnit.packageName);
            }
        } catch (Throwable t) {
            // ignore
        }
    }

    /**
     * 显示未完成任务的dialog
     */
    public void showUnfinishedDialog(final Activity activity, final String title, final View.OnClickListener actionListener) {
        // Posted through ThreadUtils and skipped when the activity is null or finishing; the
        // activity is stored first so the dialog below is created with it.
        ThreadUtils.post(new Runnable() {
            @Override
            public void run() {
                if (activity != null && !activity.isFinishing()) {
                    setActivity(activity);
                    if (taskDialog != null) {
                        taskDialog.dismiss();
                    }
                    StringBuilder builder = new StringBuilder();
                    // An empty title keeps the previous task title, turning null into an empty
                    // string, so the dialog never shows "null".
                    if (TextUtils.isEmpty(title)) {
                        currentTaskTitle = currentTaskTitle == null ? "" : currentTaskTitle;
                    } else {
                        currentTaskTitle = title;
                    }
                    builder.append("任务未完成，当前任务：").append(currentTaskTitle);
                    taskDialog = TaskDialog.create(getActivity().get(), builder.toString(), AppWallManager.getInstance().getSetting().getAppWallColor());
                    taskDialog.setActionListener(actionListener);
                    taskDialog.show();
                }
            }
        });
    }

    /**
     * Starts the download, and only after it finishes does it show a toast, report event 9 and
     * begin watching for the package to be installed; download errors and install failures do
     * nothing.
     */
    public void installApp(final Context context, final AdWrapper adWrapper, final String placementId) {
        final AdUnit adUnit = adWrapper.getAdUnit();
        DownloadManager.getInstance().download(context, adUnit, adUnit.appName, adUnit.downloadUrl, adUnit.packageName, new DownloadManager.DownloadCallback() {
            @Override
            public void onDownloaded() {
                String downloadToast = ConfigManager.getInstance().getAppWallConfig().getDownloadToast();
                // The fixed Chinese message is used whenever the config gives no download toast
                // text.
                String text = StringUtils2.defaultIfEmpty(downloadToast, "应用下载成功，官方已验证，请放心安装");
                ToastUtils.showToast(context.getApplicationContext(), text, Toast.LENGTH_LONG);
                AppWallManager.getInstance().reportEvent(context, 9, adUnit, placementId, null);
                AppConfig appConfig = AdInfoConverter.toAppConfig(adUnit);
                // On install, event 7 is reported and type 1 ads get the same watch scheduling as
                // clickAd; other types get nothing more here.
                PackageAddedWatcher.watchPackage(context, adUnit.packageName, appConfig, null, new CachedAdView.InstallListener() {
                    @Override
                    public void onProgress(int percent) {

                    }

                    @Override
                    public void onInstalled(String packageName, String md5) {
                        AppWallManager.getInstance().reportEvent(context, 7, adUnit, placementId, null);

                        AdRequestResult.AdInfo adInfo = adWrapper.getAdInfo();

                        if (adInfo != null && adInfo.getType() == 1) {
                            AppWallManager.getInstance().scheduleWatch(context.getApplicationContext(), adWrapper, adInfo.getWatchTime(), 3);
                        }
                    }

                    @Override
                    public void onFailed(String packageName, String md5) {

                    }
                });
            }

            @Override
            public void onError() {

            }

        });
    }

    /**
     * Direct-reward units report a stat with a 0.0 reward and go no further. All others send a
     * reward request with code 2. A status other than 1 also reports 0.0, while status 1 shows the
     * reward dialog, stores the computed reward on the unit, notifies the app wall listener and
     * the refresh listener, and reports the stat with that reward. A null unit does nothing.
     */
    public void handleReward(final Context context, final AdWrapper adWrapper, final AdUnit adUnit) {
        if (adUnit != null) {
            if (adUnit.directReward) {
                AppWallManager.getInstance().reportStat(context, adUnit, adUnit.adId, 0.0);

            } else {
                RewardRequest request = new RewardRequest(context, adUnit.adId, AppWallManager.getInstance().getSetting().getPlacementId(), adUnit.sourceType, adUnit.packageName, 2, AppWallManager.getInstance().getSetting().getRewardType());
                request.request(new ResultCallback<RewardResponse>() {

                    @Override
                    public void onResult(RewardResponse response) {
                        if (response.getStatus() != 1) {
                            AppWallManager.getInstance().reportStat(context, adUnit, adUnit.adId, 0.0);
                        } else {
                            // show task dialog
                            showTaskDialog(adUnit);

                            // The reward stays 0 when the wrapper has no ad info; otherwise the
                            // info computes it for coin or non-coin mode.
                            double reward = 0;
                            if (adWrapper.getAdInfo() != null) {
                                reward = adWrapper.getAdInfo().getReward(AppWallManager.getInstance().isRewardCoin());
                            }
                            adUnit.reward = reward;
                            if (AppWallManager.getInstance().getSetting() != null && AppWallManager.getInstance().getSetting().getAppwallListener() != null) {
                                // Level is capped at 7, so a server level of 9 is passed as 7, and
                                // it is 0 when there is no ad info.
                                int level = 0;
                                AdRequestResult.AdInfo adInfo = adWrapper.getAdInfo();
                                if (adInfo != null) {
                                    level = adInfo.getRewardLevel();
                                    if (level > 7) {
                                        level = 7;
                                    }
                                }
                                AppWallManager.getInstance().getSetting().getAppwallListener().onReward(3, level, reward);
                            }
                            // The listener stored by the latest clickAd runs here, so the wall
                            // refreshes only after a confirmed reward.
                            if (refreshListener != null) {
                                refreshListener.onRefresh();
                            }
                            AppWallManager.getInstance().reportStat(context, adUnit, adUnit.adId, adUnit.reward);
                        }
                    }

                });
            }
        }
    }

    public SoftReference<Activity> getActivity() {
        return this.activityRef;
    }

    /**
     * Acts only when the wrapper's info has a reward level above 0. The unfinished-task dialog
     * uses the activity stored earlier, and its action button repeats clickAd for the same ad.
     */
    public void openTaskAd(final Context context, final AdWrapper adWrapper, final AdUnit adUnit) {
        if (adUnit != null && adWrapper != null && adWrapper.getAdInfo() != null && adWrapper.getAdInfo().getRewardLevel() > 0) {
            showUnfinishedDialog(getActivity().get(), adWrapper.getAdInfo().getTitle(), new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // clickAd replaces refreshListener, so forward to the listener set before it
                    final OnRefreshListener previousListener = refreshListener;
                    // The previous listener is read when the button is clicked, not when
                    // openTaskAd ran, so it is whatever the latest clickAd stored before that
                    // click.
                    clickAd(getActivity().get(), context, adWrapper, adUnit.adId, new OnRefreshListener() {
                        @Override
                        public void onRefresh() {
                            if (previousListener != null) {
                                previousListener.onRefresh();
                            }
                        }
                    });
                }
            });
        }
    }
}
