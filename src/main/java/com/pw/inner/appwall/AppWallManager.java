/*
 * Runs an app-wall screen of reward tasks: it opens the wall activity, builds and orders the list
 * rows from three groups of ads, handles item clicks by downloading, launching or handing off, and
 * asks a server for coins once a task is done. Per-package progress lives in stateMap, keyed by
 * package name, with lastPackageName pointing at the most recent attempt. saveState,
 * setDownloadFinished and setInstalled must run in that order within two minutes for isReady to
 * turn true, after which resumePending finishes the task. A background handler polls the
 * foreground app every 500 ms to time how long a launched app stays in front. Show and click times
 * are kept in maps and saved as "name,millis;" text, so installOrOpen requests a reward for a
 * package at most once per calendar day.
 */
package com.pw.inner.appwall;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.widget.Toast;

import com.pw.inner.AppContextHolder;
import com.pw.inner.AppWallHelper;
import com.pw.inner.InitManager;
import com.pw.inner.PackageAddedWatcher;
import com.pw.inner.base.request.ResultCallback;
import com.pw.inner.base.config.ConfigManager;
import com.pw.inner.base.model.AdUnit;
import com.pw.inner.base.model.ModelCallbacks.ActionCallback;
import com.pw.inner.base.stat.StatReporter;
import com.pw.inner.base.util.DisplayUtils;
import com.pw.inner.base.util.PreferenceUtils;
import com.pw.inner.base.util.StringUtils2;
import com.pw.inner.base.util.ThreadUtils;
import com.pw.inner.base.util.TimeUtils;
import com.pw.inner.base.util.ToastUtils;
import com.pw.inner.base.util.download.DownloadManager;
import com.pw.inner.style.AppConfig;
import com.pw.inner.style.CachedAdView;
import com.pw.us.Setting;
import com.pw.view.AppWallActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Process-wide singleton holding all app-wall session state; only markActivated and isActivated
 * are synchronized, the other members do no locking of their own.
 */
public class AppWallManager {

    /**
     * Progress records per package; created lazily by saveState, setDownloadFinished or
     * setInstalled, and dropped by reset.
     */
    private HashMap<String, WallState> stateMap;
    /**
     * Package of the latest saveState call; setDownloadFinished and setInstalled fall back to it
     * for an empty name, and resumePending acts only on it.
     */
    private String lastPackageName;
    /**
     * One polling runnable per package; while an entry exists, scheduleWatch ignores new requests
     * for that package until the running watch completes.
     */
    private HashMap<String, Runnable> pendingTasks = new HashMap<>();
    /**
     * Wrappers whose app is currently being timed in the foreground; an entry is added on the
     * first foreground sample and removed when the required time is reached.
     */
    private ConcurrentHashMap<AdWrapper, Object> watchMap = new ConcurrentHashMap<>();
    private Object watchMarker = new Object();
    /**
     * Bound to the "activate watcher" thread, so the foreground polling in scheduleWatch runs off
     * the caller's thread.
     */
    private final android.os.Handler handler;
    /**
     * Packages whose reward request has returned, whatever its outcome; read through isActivated.
     */
    private final Set<String> activatedSet = new HashSet<>();
    /**
     * Turns true only after a non-null config has been read, so loadConfig keeps retrying until
     * then.
     */
    private boolean configLoaded = false;
    /**
     * Scene id sent with every stat; loadConfig replaces 343 with 399 once a config has been read.
     */
    private int sceneId = 343;
    private boolean shown = false;
    /**
     * Makes reportShown fire once per session; reset clears it.
     */
    private boolean reported = false;
    private Setting setting;
    /**
     * Weak, so a finished wall activity can be collected; every reader must check both the
     * reference and its target for null.
     */
    private WeakReference<AppWallActivity> activityRef;
    /**
     * Callback from the latest onItemClick, reused by the watch timer and by resumePending when
     * they finish a task.
     */
    private InstallCallback callback;
    /**
     * Copied from the app-wall config by loadConfig and passed unchanged into every stat report;
     * zero until a config loads.
     */
    private int configFirst;
    private int configSecond;
    private int configThird;
    /**
     * Name to millis of the last recorded show or click, used by isRecorded for the once-a-day
     * check.
     */
    private HashMap<String, Long> showTimes;
    private HashMap<String, Long> clickTimes;
    /**
     * At most one dialog is kept; showing a new one first dismisses the previous one.
     */
    private AppWallDialog dialog;

    /**
     * Starts a dedicated HandlerThread that is never quit, so it lives as long as the singleton
     * does.
     */
    private AppWallManager() {
        HandlerThread handlerThread = new HandlerThread("activate watcher");
        handlerThread.start();
        handler = new android.os.Handler(handlerThread.getLooper());
    }

    /**
     * Holder idiom: the instance, and with it the watcher thread, is created on the first
     * getInstance call, and class loading makes that creation thread-safe.
     */
    private static class SingletonHolder {
        private static AppWallManager instance = new AppWallManager();
    }

    public static AppWallManager getInstance() {
        return SingletonHolder.instance;
    }

    public static void putPref(Context context, String key, String value) {
        PreferenceUtils.putString(context, key, value);
    }

    /**
     * Posts the work through ThreadUtils, so the dialog is built later; it silently does nothing
     * once the wall activity is gone.
     */
    private void showDialogFor(final AdUnit unit) {
        ThreadUtils.post(new Runnable() {
            @Override
            public void run() {
                if (getActivityRef() == null) {
                    return;
                }
                Activity activity = getActivityRef().get();
                if (activity == null) {
                    return;
                }
                if (dialog != null) {
                    dialog.dismiss();
                }
                String coin = "";
                // With reward type 1 the coin is cut to a whole number, so 12.7 shows as "12" and
                // 12.0 as "12"; otherwise it shows the plain number text, such as "12.0".
                if (isRewardCoin()) {
                    coin = String.valueOf((int) unit.coin);
                } else {
                    coin = String.valueOf(unit.coin);
                }
                dialog = DialogFactory.buildRewardDialogLayout(activity, coin, getInstance().getSetting().getAppWallColor(), unit.coinResId);
                dialog.show();
            }
        });
    }

    public static String getPref(Context context, String key) {
        return PreferenceUtils.getString(context, key);
    }

    /**
     * Rebuilds showTimes and clickTimes from saved "name,millis;" text; a malformed entry throws,
     * is swallowed, and leaves only the entries parsed before it.
     */
    private void loadShowRecords(Context context) {
        try {
            String content;
            if (showTimes == null) {
                showTimes = new HashMap<>();
            }
            content = getPref(context, "");
            if (!TextUtils.isEmpty(content)) {
                // String.split drops the trailing empty piece, so "a,100;b,200;" yields ["a,100",
                // "b,200"] and each piece splits again on the comma.
                String[] strings = content.split(";");
                int length = strings.length;
                if (length > 0) {
                    for (int i = 0; i < length; i++) {
                        String str = strings[i];
                        // Stored values overwrite any in-memory entry with the same name.
                        showTimes.put(str.split(",")[0], Long.valueOf(str.split(",")[1]));
                    }
                }
            }

            if (clickTimes == null) {
                clickTimes = new HashMap<>();
            }
            content = getPref(context, "");
            if (!TextUtils.isEmpty(content)) {
                String[] strings = content.split(";");
                int length = strings.length;
                if (length > 0) {
                    for (int i = 0; i < length; i++) {
                        String str = strings[i];
                        clickTimes.put(str.split(",")[0], Long.valueOf(str.split(",")[1]));
                    }
                }
            }
        } catch (Throwable t) {

        }
    }

    private synchronized void markActivated(String packageName) {
        activatedSet.add(packageName);
    }

    /**
     * Runs only until a config has been read; a null config keeps sceneId at 343 and the three
     * values at zero, and the next call tries again.
     */
    private void loadConfig() {
        try {
            if (!configLoaded) {
                AppWallConfig appWallconfig = ConfigManager.getInstance().getAppWallConfig();
                if (appWallconfig != null) {
                    sceneId = 399;
                    configFirst = appWallconfig.getConfigFirst();
                    configSecond = appWallconfig.getConfigSecond();
                    configThird = appWallconfig.getConfigThird();
                    configLoaded = true;
                }
            }
        } catch (Throwable throwable) {

        }
    }

    /**
     * Dismisses any current dialog and shows the task dialog over the wall activity; it returns
     * quietly when the activity is gone.
     */
    private void showWallDialog() {
        if (getActivityRef() == null) {
            return;
        }
        if (getActivityRef().get() == null) {
            return;
        }
        if (dialog != null) {
            dialog.dismiss();
        }
        dialog = DialogFactory.buildTaskDialog(getInstance().getActivityRef().get(), getInstance().getSetting().getAppWallColor());
        dialog.show();
    }

    /**
     * Builds one header row, then for each non-empty group a title row plus one row per ad, all
     * sharing that group's priority from the config, sorts them and then sets group-end flags. The
     * app-wall config must be present, since its getters are called without a null check.
     */
    public List<AppWallItem> buildItems(List<AdWrapper> hotAds, List<AdWrapper> installAds, List<AdWrapper> signAds) {
        final AppWallConfig appWallConfig = ConfigManager.getInstance().getAppWallConfig();
        List<AppWallItem> source = new ArrayList<>();

        final int INSTALL_APP_PRIORITY = appWallConfig.getInstallPriority();

        final int HOT_APP_PRIORITY = appWallConfig.getHotPriority();

        final int SIGN_APP_PRIORITY = appWallConfig.getSignPriority();

        // types: -1 wall header, 0 hot, 1 install, 2 sign
        // sub types: 0 wall header, 1 group title, 2 item, 3 sign title, 4 sign item
        final AppWallHeader hotHeader = new AppWallHeader(
                StringUtils2.defaultIfEmpty(appWallConfig.getWallTitle(), "精选热门应用"),
                StringUtils2.defaultIfEmpty(appWallConfig.getWallDesc(), "下载试玩应用得奖励，应用官方已认证\n请放心下载。"));
        // The comparator sorts by descending priority, so the header comes first; for example,
        // comparing the header with a priority-5 row gives 5 minus MAX_VALUE, a negative value.
        source.add(new AppWallItem(Integer.MAX_VALUE, -1, 0, null, hotHeader));
        if (signAds != null && !signAds.isEmpty()) {
            AppWallHeader signHeader = new AppWallHeader(
                    StringUtils2.defaultIfEmpty(appWallConfig.getSignTitle(), ""),
                    StringUtils2.defaultIfEmpty(appWallConfig.getSignDesc(), "连续签到七天赢神秘大礼包"));
            // Sign rows use subType 3 for the title and 4 for items, so the comparator can tell
            // them apart from the hot and install rows, which use 1 and 2.
            source.add(new AppWallItem(SIGN_APP_PRIORITY, 2, 3, null, signHeader));
            for (int i = 0; i < signAds.size(); i++) {
                source.add(new AppWallItem(SIGN_APP_PRIORITY, 2, 4, signAds.get(i), null));
            }
        }
        if (hotAds != null && !hotAds.isEmpty()) {
            AppWallHeader hotListHeader = new AppWallHeader(
                    StringUtils2.defaultIfEmpty(appWallConfig.getHotTitle(), ""),
                    StringUtils2.defaultIfEmpty(appWallConfig.getHotDesc(), ""));
            source.add(new AppWallItem(HOT_APP_PRIORITY, 0, 1, null, hotListHeader));
            for (int i = 0; i < hotAds.size(); i++) {
                source.add(new AppWallItem(HOT_APP_PRIORITY, 0, 2, hotAds.get(i), null));
            }
        }
        if (installAds != null && !installAds.isEmpty()) {
            AppWallHeader installHeader = new AppWallHeader(
                    StringUtils2.defaultIfEmpty(appWallConfig.getInstallTitle(), ""),
                    StringUtils2.defaultIfEmpty(appWallConfig.getInstallDesc(), "下载后，成功安装并试玩1分钟，就能获取奖励！"));
            source.add(new AppWallItem(INSTALL_APP_PRIORITY, 1, 1, null, installHeader));
            for (int i = 0; i < installAds.size(); i++) {
                source.add(new AppWallItem(INSTALL_APP_PRIORITY, 1, 2, installAds.get(i), null));
            }
        }

        // Orders rows by higher priority first. Within equal priority, title rows (subType 1 or 3)
        // come first. Hot items are ordered by downloadType descending, install items by coin
        // descending, and sign items put completed rewards last and then order by reward coin
        // descending.
        Collections.sort(source, new Comparator<AppWallItem>() {
            @Override
            public int compare(AppWallItem item0, AppWallItem item1) {
                final AdWrapper wrapper0 = item0.getAd();
                final AdWrapper wrapper1 = item1.getAd();
                // Priorities 2 and 5 give 5 - 2 = 3, a positive value, so the priority-5 row sorts
                // ahead.
                int priorityGap = item1.getPriority() - item0.getPriority();
                if (priorityGap != 0) {
                    return priorityGap;
                } else {
                    if (item0.getSubType() == 1) {
                        return -1;
                    } else if (item1.getSubType() == 1) {
                        return 1;
                    } else if (item0.getSubType() == 3) {
                        return -1;
                    } else if (item1.getSubType() == 3) {
                        return 1;
                    } else {
                        if (item0.getType() == 0 && item1.getType() == 0) {
                            // Larger downloadType first, so a hot item with type 1 comes before
                            // one with type 0.
                            return wrapper1.getAdUnit().downloadType - wrapper0.getAdUnit().downloadType;
                        } else if (item0.getType() == 1 && item1.getType() == 1) {
                            // Coins 5 and 8 give 5 - 8 < 0, so the result is 1 and the 8-coin item
                            // comes first.
                            return (wrapper0.getAdUnit().coin - wrapper1.getAdUnit().coin) > 0 ? -1 : 1;
                        } else if (item0.getSubType() == 4 && item0.getSubType() == 4) {
                            if (wrapper0.getReward() == null || wrapper1.getReward() == null) {
                                return 0;
                            }

                            // Completed sign rewards go after uncompleted ones.
                            if (wrapper0.getReward().isCompleted()) {
                                return 1;
                            }
                            if (wrapper1.getReward().isCompleted()) {
                                return -1;
                            }

                            // The coin value compared depends on whether the reward type counts
                            // coins (type 1).
                            boolean coinRequired = AppWallManager.getInstance().isRewardCoin();

                            return (wrapper0.getReward().getCoin(coinRequired) - wrapper1.getReward().getCoin(coinRequired)) > 0 ? -1 : 1;
                        }
                        return 0;
                    }
                }
            }
        });

        // Flags the row just before each change of type as a group end. For types [-1, 2, 2, 0,
        // 0], itemSize becomes 4; at i=1 the type changes, so row 0 is an end; at i=2 row 1 is
        // not; at i=3 the type changes, so row 2 is an end; row 4, the last, is always marked an
        // end.
        int itemSize = source.size();
        if (itemSize > 0) {
            itemSize = itemSize - 1;
            int currentItemType = source.get(0).getType();
            for (int i = 1; i < itemSize; i++) {
                int newItemType = source.get(i).getType();
                if (newItemType != currentItemType) {
                    currentItemType = newItemType;
                    source.get(i - 1).setGroupEnd(true);
                } else {
                    source.get(i - 1).setGroupEnd(false);
                }
            }
            source.get(itemSize).setGroupEnd(true);
        }

        return source;
    }

    /**
     * Acts only on lastPackageName. If the record is started, downloaded and now installed, it
     * clears those flags and completes the task for its actionType after a short delay. If it is
     * only started, it clears started and, for actionType 3, reopens the task ad.
     */
    public void resumePending(final Context context) {
        if (TextUtils.isEmpty(lastPackageName)) {
            return;
        }
        // This marks the install only when the download flag is set and saveState ran less than
        // two minutes ago.
        setInstalled(lastPackageName, true);
        if (isReady(lastPackageName)) {
            if (stateMap == null || !stateMap.containsKey(lastPackageName)) {
                return;
            }
            // Clearing the flags first means a second call finds isReady false and started false,
            // so it returns without repeating the reward.
            stateMap.get(lastPackageName).started = false;
            stateMap.get(lastPackageName).downloaded = false;
            stateMap.get(lastPackageName).installed = false;
            final WallState state = stateMap.get(lastPackageName);
            // Waits as long as the time since saveState when that is under 3000 ms, otherwise runs
            // at once: a record saved 1200 ms ago waits 1200 ms, one saved 5000 ms ago gets 0.
            long timeDelta = System.currentTimeMillis() - state.timestamp;
            if (timeDelta >= 3000) {
                timeDelta = 0;
            }
            ThreadUtils.postDelayed(new Runnable() {
                @Override
                public void run() {
                    AdUnit unit = state.ad.getAdUnit();
                    // actionType 1 goes through installOrOpen, 2 to AdInfoConverter's task
                    // completion and 3 to AppWallManager2's reward handling.
                    if (state.actionType == 1) {
                        getInstance().installOrOpen(context, unit, state.ad, unit.uuid, callback);
                    }
                    if (state.actionType == 2) {
                        AdInfoConverter.getInstance().onTaskFinished(context, state.ad, unit, callback);
                    }
                    if (state.actionType == 3) {
                        AppWallManager2.getInstance().handleReward(context, state.ad, unit);
                    }
                }
            }, timeDelta);
        } else {
            if (stateMap == null || !stateMap.containsKey(lastPackageName) || !stateMap.get(lastPackageName).started) {
                return;
            }
            stateMap.get(lastPackageName).started = false;
            WallState state = stateMap.get(lastPackageName);
            if (state.actionType == 3) {
                AppWallManager2.getInstance().openTaskAd(context, state.ad, state.ad.getAdUnit());
            }
        }
    }

    /**
     * app墙上报
     */
    public void reportEvent(Context context, int eventType, AdUnit unit, String paramId, List<AdWrapper> list) {
        // Sends one StatReporter report for each known event type (1, 2, 3, 4, 5, 7, 8, 9, 10 and
        // 3005); other types send nothing. Types 1 and 2 pass -2 where later types pass the unit's
        // rewardAdType, type 1 sends 0 for the material id, and only type 8 sends the unit's coin.
        // It needs setting from openAppWall; without it the exception is swallowed and nothing is
        // sent.
        if (unit == null) {
            return;
        }
        try {
            if (eventType == 1) {
                StatReporter.getInstance().report(1, 1, "", unit.adSpace, unit.slotId, setting.getPlacementId(), sceneId, configFirst, configSecond, configThird, 0, paramId,
                        unit.adType, unit.platform, 2, unit.requestId, "", "", -2, 0, unit.packageName,
                        unit.adId, unit.channelId, 0, unit.linkId);
            }
            if (eventType == 2) {
                // For type 2 with a non-empty list, the link ids of all listed ads are joined, for
                // example "a,b,c", and deleteCharAt removes the trailing comma. A null or empty
                // list keeps the unit's own link id.
                String linkId = unit.linkId;
                if (list != null && list.size() > 0) {
                    StringBuilder sb = new StringBuilder();
                    for (int i = 0; i < list.size(); i++) {
                        AdWrapper item = list.get(i);
                        sb.append(item.getAdUnit().linkId).append(",");
                    }
                    sb.deleteCharAt(sb.length() - 1);
                    linkId = sb.toString();
                }
                StatReporter.getInstance().report(2, 1, "", unit.adSpace, unit.slotId, setting.getPlacementId(), sceneId, configFirst, configSecond, configThird, 0, paramId,
                        unit.adType, unit.platform, 2, unit.requestId, "", "", -2, 0, unit.packageName,
                        unit.adId, unit.channelId, unit.materialId, linkId);
            }
            if (eventType == 3) {
                StatReporter.getInstance().report(3, 1, "", unit.adSpace, unit.slotId, setting.getPlacementId(), sceneId, configFirst, configSecond, configThird, 0, paramId,
                        unit.adType, unit.platform, 2, unit.requestId, "", "", unit.rewardAdType, 0, unit.packageName,
                        unit.adId, unit.channelId, unit.materialId, unit.linkId);
            }
            if (eventType == 4) {
                StatReporter.getInstance().report(4, 1, "", unit.adSpace, unit.slotId, setting.getPlacementId(), sceneId, configFirst, configSecond, configThird, 0, paramId,
                        unit.adType, unit.platform, 2, unit.requestId, "", "", unit.rewardAdType, 0, unit.packageName,
                        unit.adId, unit.channelId, unit.materialId, unit.linkId);
            }
            if (eventType == 5) {
                StatReporter.getInstance().report(5, 1, "", unit.adSpace, unit.slotId, setting.getPlacementId(), sceneId, configFirst, configSecond, configThird, 0, paramId,
                        unit.adType, unit.platform, 2, unit.requestId, "", "", unit.rewardAdType, 0, unit.packageName,
                        unit.adId, unit.channelId, unit.materialId, unit.linkId);
            }
            if (eventType == 9) {
                StatReporter.getInstance().report(9, 1, "", unit.adSpace, unit.slotId, setting.getPlacementId(), sceneId, configFirst, configSecond, configThird, 0, paramId,
                        unit.adType, unit.platform, 2, unit.requestId, "", "", unit.rewardAdType, 0, unit.packageName,
                        unit.adId, unit.channelId, unit.materialId, unit.linkId);
            }
            if (eventType == 7) {
                StatReporter.getInstance().report(7, 1, "", unit.adSpace, unit.slotId, setting.getPlacementId(), sceneId, configFirst, configSecond, configThird, 0, paramId,
                        unit.adType, unit.platform, 2, unit.requestId, "", "", unit.rewardAdType, 0, unit.packageName,
                        unit.adId, unit.channelId, unit.materialId, unit.linkId);
            }
            if (eventType == 8) {
                StatReporter.getInstance().report(8, 1, "", unit.adSpace, unit.slotId, setting.getPlacementId(), sceneId, configFirst, configSecond, configThird, 0, paramId,
                        unit.adType, unit.platform, 2, unit.requestId, "", "", unit.rewardAdType, unit.coin, unit.packageName,
                        unit.adId, unit.channelId, unit.materialId, unit.linkId);
            }
            if (eventType == 3005) {
                StatReporter.getInstance().report(3005, 1, "", unit.adSpace, unit.slotId, setting.getPlacementId(), sceneId, configFirst, configSecond, configThird, 0, paramId,
                        unit.adType, unit.platform, 2, unit.requestId, "", "", unit.rewardAdType, 0, unit.packageName,
                        unit.adId, unit.channelId, unit.materialId, unit.linkId);
            }
            if (eventType == 10) {
                StatReporter.getInstance().report(10, 1, "", unit.adSpace, unit.slotId, setting.getPlacementId(), sceneId, configFirst, configSecond, configThird, 0, paramId,
                        unit.adType, unit.platform, 2, unit.requestId, "", "", unit.rewardAdType, 0, unit.packageName,
                        unit.adId, unit.channelId, unit.materialId, unit.linkId);
            }
        } catch (Throwable throwable) {

        }
    }

    /**
     * 开始watch
     */
    public void scheduleWatch(final Context context, final AdWrapper wrapper, final long second, final int actionType) {
        // Polls every 500 ms on the watcher thread and counts time only while the package stays in
        // the foreground; it fires the action once that time passes second * 1000 ms. For second =
        // 60 this needs more than 60000 ms of continuous foreground time after the first sample. A
        // second call for a package that already has a pending watch is ignored, along with its
        // arguments.
        if (wrapper == null || wrapper.getAdUnit() == null) {
            return;
        }
        final AdUnit unit = wrapper.getAdUnit();
        final String packageName = unit.packageName;
        if (TextUtils.isEmpty(packageName)) {
            return;
        }
        // A one-element array so the anonymous runnable can update the start time between its own
        // runs; 0 means timing has not started.
        final long[] startMillis = new long[1];
        if (pendingTasks.get(packageName) == null) {
            Runnable watchTask = new Runnable() {
                @Override
                public void run() {
                    boolean keepWatch = true;
                    String foreground = DisplayUtils.getForegroundPackage(context);
                    if (packageName.equals(foreground)) {
                        if (startMillis[0] == 0) {
                            watchMap.put(wrapper, watchMarker);
                            startMillis[0] = System.currentTimeMillis();
                        } else {
                            long millis = System.currentTimeMillis() - startMillis[0];
                            if (millis > 1000 * second) {
                                watchMap.remove(wrapper);
                                // Stops further polling, drops the package from pendingTasks so a
                                // later call can schedule a new watch, and keepWatch prevents the
                                // repost below.
                                handler.removeCallbacks(this);
                                pendingTasks.remove(packageName);
                                keepWatch = false;
                                if (actionType == 1) {
                                    getInstance().installOrOpen(context, unit, wrapper, unit.uuid, callback);
                                }
                                if (actionType == 2) {
                                    AdInfoConverter.getInstance().onTaskFinished(context, wrapper, unit, callback);
                                }
                                if (actionType == 3) {
                                    AppWallManager2.getInstance().handleReward(context, wrapper, unit);
                                }
                            }
                        }
                    } else {
                        // Leaving the foreground restarts the count from zero, so the required
                        // time must be spent in a single stretch.
                        startMillis[0] = 0L;
                    }

                    if (keepWatch) {
                        handler.postDelayed(this, 500);
                    }
                }
            };
            handler.postDelayed(watchTask, 500);
            // Registered right after the first post; the runnable itself removes the entry once it
            // finishes.
            pendingTasks.put(packageName, watchTask);
        }
    }

    /**
     * Sends event 5, passing placementId in the paramId slot; wrapper must be non-null.
     */
    public void reportClick(Context context, AdWrapper wrapper, String placementId) {
        reportEvent(context, 5, wrapper.getAdUnit(), placementId, null);
    }

    /**
     * Requests the reward for the unit's package with the configured reward type. Any response
     * marks the package activated. Code 1 or status 1 counts as success: the listener gets the
     * coin, event 8 carries the coin and the reward dialog opens. Any other response reports 0
     * coins to both. A null unit does nothing, and setting must already be set.
     */
    public void rewardCoins(final Context context, final AdUnit unit) {
        final Setting setting = AppWallManager.getInstance().getSetting();
        if (unit != null) {
            new RewardRequest(context, unit.uuid, setting.getPlacementId(), unit.adSpace, unit.packageName, 1, setting.getRewardType()).request(new ResultCallback<RewardResponse>() {
                @Override
                public void onResult(RewardResponse response) {
                    AppWallManager.getInstance().markActivated(unit.packageName);
                    if (response.getCode() == 1 || response.getStatus() == 1) {
                        if (setting.getAppwallListener() != null) setting.getAppwallListener().onReward(2, 0, unit.coin);
                        AppWallManager.getInstance().reportStat(context, unit, unit.uuid, unit.coin);
                        showDialogFor(unit);
                    } else {
                        AppWallManager.getInstance().reportStat(context, unit, unit.uuid, 0);
                        if (setting.getAppwallListener() != null) setting.getAppwallListener().onReward(2, 0, 0);
                    }
                }
            });
        }
    }

    /**
     * Gives the reward only for the first click of the day on this package: it registers a refresh
     * listener, reports the action, saves the click time and then requests coins. A package
     * already clicked today only gets an event-8 stat with 0 coins.
     */
    public void installOrOpen(final Context context, final AdUnit unit, AdWrapper wrapper, String paramId, final InstallCallback callback) {
        if (!getInstance().isRecorded(2, unit.packageName)) {
            AdCache.getInstance().addListener(unit.packageName, 2, 1, new ActionCallback() {
                @Override
                public void onAction() {
                    if (callback != null) {
                        callback.onRefresh();
                    }
                }
            });
            AdCache.getInstance().reportAction(context, 2, wrapper.getAdInfo(), wrapper.getAdExtra(), "");
            getInstance().recordClickTime(context, unit.packageName);
            getInstance().rewardCoins(context, unit);
        } else {
            reportStat(context, unit, paramId, 0);
        }
    }

    /**
     * Sends event 8 with the given coin amount; unlike reportEvent, it takes the placement id from
     * the unit rather than from setting.
     */
    public void reportStat(Context context, AdUnit unit, String paramId, double coin) {
        if (unit == null) {
            return;
        }
        StatReporter.getInstance().report(8, 1, "", unit.adSpace, unit.slotId, unit.placementId, sceneId, configFirst, configSecond, configThird, 0, paramId,
                unit.adType, unit.platform, 2, unit.requestId, "", "", unit.rewardAdType, coin, unit.packageName,
                unit.adId, unit.channelId, unit.materialId, unit.linkId);

    }

    /**
     * Keeps the earliest time recorded today for appWallName and replaces an older day's entry
     * with now, then saves the whole map. For example {"a": 1000} is stored as "a,1000;".
     */
    public void recordShowTime(Context context, String appWallName) {
        try {
            if (showTimes == null) {
                showTimes = new HashMap<>();
            }
            if (showTimes.containsKey(appWallName)) {
                long preTime = showTimes.get(appWallName);
                if (TimeUtils.isToday(preTime)) {
                } else {
                    showTimes.remove(appWallName);
                    showTimes.put(appWallName, System.currentTimeMillis());
                }
            } else {
                showTimes.put(appWallName, System.currentTimeMillis());
            }
            String newContent = "";
            StringBuilder sb = new StringBuilder();
            for (Map.Entry<String, Long> item : showTimes.entrySet()) {
                sb.append(item.getKey()).append(",").append(String.valueOf(item.getValue())).append(";");
            }
            newContent = sb.toString();
            putPref(context, "", newContent);
        } catch (Throwable throwable) {

        }
    }

    /**
     * Sends events 3 and 4 for each shown ad, once per session. A null or empty list leaves the
     * flag unset, so a later non-empty call still reports.
     */
    public void reportShown(Context context, List<AdWrapper> results, String paramId) {
        if (reported) {
            return;
        }
        if (results != null && results.size() > 0) {
            int length = results.size();
            for (int i = 0; i < length; i++) {
                AdUnit adUnit = results.get(i).getAdUnit();
                reportEvent(context, 3, adUnit, paramId, null);
                reportEvent(context, 4, adUnit, paramId, null);
            }
            reported = true;
        }
    }

    /**
     * Records the open, loads config and saved show/click times, initializes AdInfoConverter and
     * stores setting. It then starts AppWallActivity with an AdUnit that carries the wall's
     * display and coin settings, and finally notifies onLoaded. setting is used before its null
     * check, so a null setting throws at once and the exception is swallowed, as is any other
     * failure before onLoaded.
     */
    public void openAppWall(final Setting setting, final int closeBtnResId, final String placementId, final int itemViewResId, InitManager.InitCallback callback) {
        try {
            AppWallHelper.recordOpen(AppContextHolder.getContext(), setting.getPlacementId());
            loadConfig();
            loadShowRecords(AppContextHolder.getContext());
            AdInfoConverter.getInstance().init(AppContextHolder.getContext(), setting);
            this.setting = setting;
            AdUnit extraUnit = new AdUnit();
            extraUnit.adSpace = 8;
            extraUnit.slotId = "";
            extraUnit.placementId = setting.getPlacementId();
            extraUnit.adType = setting.getAdType() + "";
            extraUnit.platform = 0;
            extraUnit.requestId = "";
            extraUnit.linkId = "-1";
            extraUnit.uuid = setting.getUuid();
            extraUnit.openCoin = setting.getAppWallOpenCoin();
            extraUnit.installCoin = setting.getAppWallInstallCoin();
            extraUnit.title = setting.getAppWallTitle();
            extraUnit.backIconResId = setting.getAppWallBackIconResId();
            extraUnit.color = setting.getAppWallColor();
            extraUnit.coinResId = setting.getAppWallCoinResId();
            extraUnit.rewardAdType = -1;
            Intent appWallIntent = new Intent(AppContextHolder.getContext(), AppWallActivity.class);
            appWallIntent.putExtra("ad_data", extraUnit);
            // Android requires this flag to start an activity from a context that is not an
            // Activity.
            appWallIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            AppContextHolder.getContext().startActivity(appWallIntent);
            if (setting != null && setting.getAppwallListener() != null) {
                setting.getAppwallListener().onLoaded(setting);
            }
        } catch (Throwable e) {

        }
    }

    public void setActivity(AppWallActivity activity) {
        activityRef = new WeakReference<AppWallActivity>(activity);
    }

    /**
     * Stores the activity and callback, then branches on the row type. Install rows (type 1) are
     * handed to AdInfoConverter. Hot rows (type 0) download or launch the app. Other types only
     * notify the listener and load config. Every exception is swallowed, so a row without an ad
     * does nothing after onClicked.
     */
    public void onItemClick(AppWallActivity activity, final Context context, AppWallItem source, final String paramId, InstallCallback callback) {
        AdWrapper wrapper = source.getAd();
        try {
            if (setting != null && setting.getAppwallListener() != null) {
                setting.getAppwallListener().onClicked();
            }
            setActivity(activity);
            this.callback = callback;
            loadConfig();
            final AdUnit unit = wrapper.getAdUnit();
            if (source.getType() == 1) {
                AdInfoConverter.getInstance().onItemClick(context, wrapper, callback);
            } else {
                // Read before the hot-row check, so a missing config ends the click here through
                // the swallowed exception.
                String downloadToast = ConfigManager.getInstance().getAppWallConfig().getDownloadToast();
                if (source.getType() == 0) {
                    if (unit.downloadType == 1) {
                        getInstance().reportEvent(context, 9, unit, paramId, null);
                        String downloadUrl = unit.downloadUrl;
                        // Falls back to the URL from the ad info when the unit has none.
                        if (TextUtils.isEmpty(downloadUrl) && wrapper.getAdInfo() != null) {
                            downloadUrl = wrapper.getAdInfo().mDownloadUrl;
                        }
                        DownloadManager.getInstance().download(context, unit, unit.appName, downloadUrl, unit.packageName, new DownloadManager.DownloadCallback() {
                            @Override
                            public void onDownloaded() {
                                ToastUtils.showToast(context.getApplicationContext(), StringUtils2.defaultIfEmpty(downloadToast, "应用下载成功，官方已验证，请放心安装"), Toast.LENGTH_LONG);
                            }

                            @Override
                            public void onStart() {
                                getInstance().showWallDialog();
                            }
                        });
                        // The package is removed from PackageAddedWatcher before InstallWatcher
                        // watches it, for this download mode.
                        PackageAddedWatcher.unwatchPackage(unit.packageName);
                        InstallWatcher.getInstance().watch(wrapper);
                        InstallWatcher.getInstance().watch(wrapper, callback);
                    } else {
                        // An installed app is launched straight away and no download starts. With
                        // reward type 1 its foreground time is measured; otherwise the attempt is
                        // saved for resumePending.
                        if (DisplayUtils.isInstalled(context, unit.packageName)) {
                            TaskInfo.Reward reward = wrapper.getReward();
                            if (reward != null && reward.getType() == 1) {
                                getInstance().scheduleWatch(context.getApplicationContext(), wrapper, reward.getSeconds(), 1);
                            } else {
                                // Saves the attempt as started with actionType 1; the download and
                                // install flags still need setDownloadFinished and setInstalled
                                // before resumePending can finish it.
                                saveState(unit.packageName, wrapper, 1, true);
                            }
                            TimeUtils.launchApp(context, unit.packageName);
                            return;
                        }
                        DownloadManager.getInstance().download(context, unit, unit.appName, unit.downloadUrl, unit.packageName, new DownloadManager.DownloadCallback() {
                            @Override
                            public void onDownloaded() {
                                ToastUtils.showToast(context.getApplicationContext(), StringUtils2.defaultIfEmpty(downloadToast, "应用下载成功，官方已验证，请放心安装"), Toast.LENGTH_LONG);
                                // On this path event 9 is sent when the download completes; on the
                                // downloadType 1 path it is sent at click time.
                                getInstance().reportEvent(context, 9, unit, paramId, null);
                            }

                            @Override
                            public void onStart() {
                                getInstance().showWallDialog();
                            }
                        });
                        AppConfig config = AdInfoConverter.toAppConfig(unit);
                        PackageAddedWatcher.watchPackage(context, unit.packageName, config, null, new CachedAdView.InstallListener() {
                            @Override
                            public void onProgress(int error) {

                            }

                            @Override
                            public void onInstalled(String pkg, String id) {
                                // Once installed, the callback is told, event 7 is sent and, for
                                // reward type 1, the foreground-time watch begins.
                                if (callback != null) {
                                    callback.onInstalled();
                                }
                                getInstance().reportEvent(context, 7, unit, paramId, null);
                                TaskInfo.Reward reward = wrapper.getReward();
                                if (reward != null && reward.getType() == 1) {
                                    getInstance().scheduleWatch(context.getApplicationContext(), wrapper, reward.getSeconds(), 1);
                                }
                            }

                            @Override
                            public void onFailed(String pkg, String id) {
                            }

                        });
                    }
                }
            }
        } catch (Throwable throwable) {
        }
    }

    /**
     * Starts a new attempt: it reuses an existing record but resets both later flags, sets started
     * from downloadStart, restarts the two-minute window and makes this package the last one.
     */
    public void saveState(String packageName, AdWrapper wrapper, int clickType, boolean downloadStart) {
        if (stateMap == null) {
            stateMap = new HashMap<>();
        }
        lastPackageName = packageName;
        WallState wallState = new WallState();
        if (stateMap.containsKey(packageName)) {
            wallState = stateMap.get(packageName);
            wallState.ad = wrapper;
        } else {
            wallState.ad = wrapper;
        }
        wallState.actionType = clickType;
        wallState.started = downloadStart;
        wallState.downloaded = false;
        wallState.installed = false;
        wallState.timestamp = System.currentTimeMillis();
        stateMap.put(packageName, wallState);
    }

    /**
     * An empty name falls back to lastPackageName. The flag is set only when the record is started
     * and saveState ran less than 120000 ms ago, so a call 90 s later counts and one 150 s later
     * is ignored.
     */
    public void setDownloadFinished(String packageName, boolean downloadFinished) {
        if (stateMap == null) {
            stateMap = new HashMap<>();
        }
        if (TextUtils.isEmpty(packageName)) {
            packageName = lastPackageName;
        }
        if (!TextUtils.isEmpty(packageName) && stateMap.containsKey(packageName)) {
            if (stateMap.get(packageName).started) {
                long elipseMillis = System.currentTimeMillis() - stateMap.get(packageName).timestamp;
                if (elipseMillis < 2 * 60 * 1000) {
                    WallState wallState = stateMap.get(packageName);
                    wallState.downloaded = downloadFinished;
                    stateMap.put(packageName, wallState);
                }
            }
        }
    }

    /**
     * Same rules as setDownloadFinished, except the record must already be marked downloaded.
     */
    public void setInstalled(String packageName, boolean installFinished) {
        if (stateMap == null) {
            stateMap = new HashMap<>();
        }
        if (TextUtils.isEmpty(packageName)) {
            packageName = lastPackageName;
        }
        if (!TextUtils.isEmpty(packageName) && stateMap.containsKey(packageName)) {
            if (stateMap.get(packageName).downloaded) {
                long elipseMillis = System.currentTimeMillis() - stateMap.get(packageName).timestamp;
                if (elipseMillis < 2 * 60 * 1000) {
                    WallState wallState = stateMap.get(packageName);
                    wallState.installed = installFinished;
                    stateMap.put(packageName, wallState);
                }
            }
        }
    }

    public void setShown(boolean shown) {
        this.shown = shown;
    }

    /**
     * clickOrShow 1 checks showTimes and 2 checks clickTimes; it is true only when the stored time
     * falls on today, and any other value gives false. The chosen map must already exist;
     * loadShowRecords or the record methods create it.
     */
    public boolean isRecorded(int clickOrShow, String name) {
        boolean result = false;
        if (clickOrShow == 1) {
            if (showTimes.containsKey(name)) {
                long preTime = showTimes.get(name);
                if (TimeUtils.isToday(preTime)) {
                    result = true;
                }
            }
        }
        if (clickOrShow == 2) {
            if (clickTimes.containsKey(name)) {
                long preTime = clickTimes.get(name);
                if (TimeUtils.isToday(preTime)) {
                    result = true;
                }
            }
        }
        return result;
    }

    /**
     * True only when a record exists with started, downloaded and installed all set.
     */
    public boolean isReady(String packageName) {
        return !TextUtils.isEmpty(packageName) && stateMap != null && stateMap.containsKey(packageName) && stateMap.get(packageName).started && stateMap.get(packageName).downloaded && stateMap.get(packageName).installed;
    }

    /**
     * Same rules and storage format as recordShowTime, applied to clicks.
     */
    public void recordClickTime(Context context, String packageName) {
        try {
            if (clickTimes == null) {
                clickTimes = new HashMap<>();
            }
            if (clickTimes.containsKey(packageName)) {
                long preTime = clickTimes.get(packageName);
                if (TimeUtils.isToday(preTime)) {
                } else {
                    clickTimes.remove(packageName);
                    clickTimes.put(packageName, System.currentTimeMillis());
                }
            } else {
                clickTimes.put(packageName, System.currentTimeMillis());
            }
            String newContent = "";
            StringBuilder sb = new StringBuilder();
            for (Map.Entry<String, Long> item : clickTimes.entrySet()) {
                sb.append(item.getKey()).append(",").append(String.valueOf(item.getValue())).append(";");
            }
            newContent = sb.toString();
            putPref(context, "", newContent);
        } catch (Throwable throwable) {

        }
    }

    public boolean isShown() {
        return shown;
    }

    /**
     * On API 21 and later, usage access must be both available and granted; on older versions it
     * always returns true.
     */
    public boolean isSupported(Context context) {
        if (Build.VERSION.SDK_INT >= 21) {
            return DisplayUtils.hasUsageAccessSupport(context.getApplicationContext()) && DisplayUtils.isUsageAccessGranted(context.getApplicationContext());
        }
        return true;
    }

    public synchronized boolean isActivated(String packageName) {
        return activatedSet.contains(packageName);
    }

    public WeakReference<AppWallActivity> getActivityRef() {
        return activityRef;
    }

    public Setting getSetting() {
        return setting;
    }

    /**
     * setting must be set, or this throws; reward type 1 means whole coins, see showDialogFor.
     */
    public boolean isRewardCoin() {
        return setting.getRewardType() == 1;
    }

    /**
     * Clears only session state; showTimes, clickTimes, activatedSet, pendingTasks, setting and
     * the loaded config stay.
     */
    public void reset() {
        if (stateMap != null) {
            stateMap.clear();
        }
        stateMap = null;
        lastPackageName = null;
        callback = null;
        reported = false;
    }

    /**
     * onRefresh runs after the AdCache action listener fires; onInstalled runs when a hot-row
     * download is installed.
     */
    public interface InstallCallback {
        void onRefresh();

        void onInstalled();
    }
}
