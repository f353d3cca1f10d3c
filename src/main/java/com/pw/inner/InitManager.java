/*
 * Loads and shows rewarded ads, with each ad tied to the caller's Setting object. init fetches an
 * ad on a background thread and parks it in the loaded map. start removes it on the main thread
 * and shows it in a full-screen VideoDialog recorded in the shown map; stop clears both maps.
 * Because both maps compare keys by identity, the same Setting instance must be passed to init,
 * start and stop. stat and error copy the AdUnit's fields into StatReporter's long report call at
 * each step.
 */
package com.pw.inner;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.pw.inner.ad.callback.PackageCallback;
import com.pw.inner.base.model.AdUnit;
import com.pw.inner.base.request.ApiClient;
import com.pw.inner.base.stat.StatReporter;
import com.pw.inner.base.util.DisplayUtils;
import com.pw.inner.base.util.ThreadUtils;
import com.pw.inner.base.util.TimeUtils;
import com.pw.inner.base.util.download.DownloadManager;
import com.pw.inner.style.AppConfig;
import com.pw.us.IRewardAdListener;
import com.pw.us.Setting;

import org.json.JSONObject;

import java.util.IdentityHashMap;
import java.util.Map;

/**
 * Rewarded video flow, all listener calls on the main thread:
 * <ol>
 * <li>init(setting): POST {ad server}/api/v1/ad/load with {placementid, adtype, uuid}; answer data
 * {ad: {AdUnit keys, duration = seconds to watch}} → onLoaded(setting), or onError(msg) when there
 * is no ad.</li>
 * <li>start(setting): shows the loaded ad full screen over the setting's activity → onShowed; after
 * the ad's duration → onVideoComplete and the close button appears; closing → onClosed.
 * Tapping the ad opens the promoted app when installed, else downloads it
 * (onDownloadStarted / onDownloadFinished / onInstalled).</li>
 * <li>stop(setting): drops a loaded ad and closes a shown one without onClosed.</li>
 * </ol>
 * Stats (StatReporter): 1 request, 2 filled, 3 and 4 shown, 5 click, 9 download, 8 reward, 10 closed,
 * 3005 error.
 */
public class InitManager {

    /** Passed to AppWallManager.openAppWall, which does not call it. */
    public interface InitCallback {
    }

    /**
     * One shared instance, so every caller's settings live in the same two maps.
     */
    private static final InitManager INSTANCE = new InitManager();

    /**
     * Identity keys: an equal but different Setting finds nothing. Each Setting holds at most one
     * ad, and a second init that succeeds replaces the first.
     */
    private final Map<Setting, AdUnit> loaded = new IdentityHashMap<>();
    /**
     * Entries leave this map through stop or through the dialog's dismiss listener.
     */
    private final Map<Setting, VideoDialog> shown = new IdentityHashMap<>();

    private InitManager() {
    }

    public static InitManager getInstance() {
        return INSTANCE;
    }

    public void init(final Setting setting) {
        if (setting == null) {
            return;
        }
        // error is given no unit here, so the caller gets onError but no 3005 stat is sent.
        if (AppContextHolder.getContext() == null) {
            error(setting, null, "Sdk.initApplication has not been called");
            return;
        }
        // The request unit holds only the setting's ids, so the request stat and any failure stat
        // carry none of the server's fields.
        final AdUnit request = unitFor(setting, new AdUnit());
        stat(1, request, setting, 0);
        ThreadUtils.runInBackground(new Runnable() {
            @Override
            public void run() {
                JSONObject body = new JSONObject();
                try {
                    body.put("placementid", setting.getPlacementId());
                    body.put("adtype", setting.getAdType());
                    body.put("uuid", setting.getUuid());
                } catch (Exception ignore) {
                }
                JSONObject data = ApiClient.post(ApiClient.AD_SERVER + "/api/v1/ad/load", body);
                // A null data means the request itself failed; data without an "ad" object means
                // nothing was filled. The two cases send different messages.
                JSONObject ad = data == null ? null : data.optJSONObject("ad");
                if (ad == null) {
                    error(setting, request, data == null ? "ad request failed" : "no ad");
                    return;
                }
                // The parsed server unit has its placement, ad type, uuid and ad space overwritten
                // with the setting's values.
                final AdUnit unit = unitFor(setting, AdUnit.fromJson(ad));
                // Locked because this background write races with start reading on the main
                // thread.
                synchronized (loaded) {
                    loaded.put(setting, unit);
                }
                stat(2, unit, setting, 0);
                // The ad is stored before onLoaded is posted, so calling start from inside
                // onLoaded finds it.
                ThreadUtils.post(new Runnable() {
                    @Override
                    public void run() {
                        IRewardAdListener l = setting.getRewardAdListener();
                        if (l != null) {
                            l.onLoaded(setting);
                        }
                    }
                });
            }
        });
    }

    public void start(final Setting setting) {
        if (setting == null) {
            return;
        }
        // The whole body runs on the main thread because the dialog must be built there. Removing
        // the unit makes each loaded ad showable once; a second start without a new init reports
        // an error.
        ThreadUtils.post(new Runnable() {
            @Override
            public void run() {
                AdUnit unit;
                synchronized (loaded) {
                    unit = loaded.remove(setting);
                }
                if (unit == null) {
                    error(setting, null, "no ad loaded: call init and wait for onLoaded");
                    return;
                }
                Activity activity = setting.getActivity();
                // The ad is already removed at this point, so a gone activity uses it up; the
                // error stat then carries its details.
                if (activity == null || activity.isFinishing()) {
                    error(setting, unit, "the setting's activity is gone");
                    return;
                }
                VideoDialog dialog = new VideoDialog(activity, setting, unit);
                synchronized (shown) {
                    // Registered before show so that a stop posted afterwards can find and close
                    // it.
                    shown.put(setting, dialog);
                }
                dialog.show();
            }
        });
    }

    public void stop(final Setting setting) {
        if (setting == null) {
            return;
        }
        // The loaded ad is dropped at once on the caller's thread. Closing a dialog is posted,
        // since dismissal belongs on the main thread.
        synchronized (loaded) {
            loaded.remove(setting);
        }
        ThreadUtils.post(new Runnable() {
            @Override
            public void run() {
                VideoDialog dialog;
                synchronized (shown) {
                    dialog = shown.remove(setting);
                }
                if (dialog != null) {
                    // The silent close skips stat 10 and onClosed in the dismiss listener.
                    dialog.closeSilently();
                }
            }
        });
    }

    /**
     * Mutates and returns the same object. adType is the setting's ad type as a string, and
     * adSpace is its raw value.
     */
    private static AdUnit unitFor(Setting setting, AdUnit unit) {
        unit.placementId = setting.getPlacementId();
        unit.adType = String.valueOf(setting.getAdType());
        unit.uuid = setting.getUuid();
        unit.adSpace = setting.getAdType();
        return unit;
    }

    private static void error(final Setting setting, AdUnit unit, final String msg) {
        if (unit != null) {
            StatReporter.getInstance().report(3005, 1, msg, unit.adSpace, unit.slotId, unit.placementId, 0, 0, 0, 0, 0, unit.uuid,
                    unit.adType, unit.platform, 1, unit.requestId, "", msg, unit.rewardAdType, 0, unit.packageName,
                    unit.adId, unit.channelId, unit.materialId, unit.linkId);
        }
        // onError is always posted, even when error already runs on the main thread, so it arrives
        // after the current step finishes.
        ThreadUtils.post(new Runnable() {
            @Override
            public void run() {
                IRewardAdListener l = setting.getRewardAdListener();
                if (l != null) {
                    l.onError(msg);
                }
            }
        });
    }

    /**
     * Placement and uuid come from the setting, not the unit. coin is non-zero only for the reward
     * event 8.
     */
    private static void stat(int event, AdUnit unit, Setting setting, double coin) {
        StatReporter.getInstance().report(event, 1, "", unit.adSpace, unit.slotId, setting.getPlacementId(), 0, 0, 0, 0, 0, setting.getUuid(),
                unit.adType, unit.platform, 1, unit.requestId, "", "", unit.rewardAdType, coin, unit.packageName,
                unit.adId, unit.channelId, unit.materialId, unit.linkId);
    }

    /**
     * The shown ad: cover image, title, description, an action button and a countdown that turns
     * into the close button once the ad's duration has passed.
     */
    private class VideoDialog extends Dialog {

        private final Setting setting;
        private final AdUnit unit;
        /**
         * Drives the one-second countdown on the main looper; its pending posts are cleared on
         * dismiss.
         */
        private final Handler handler = new Handler(Looper.getMainLooper());
        private final TextView countdown;
        private int secondsLeft;
        private boolean complete;
        private boolean silent;

        VideoDialog(Activity activity, Setting setting, AdUnit unit) {
            super(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            this.setting = setting;
            this.unit = unit;
            // A negative duration is clamped to 0, which makes the ad complete on its first tick
            // right after showing.
            this.secondsLeft = Math.max(0, unit.duration);
            // Back cannot close the ad before the reward; tick makes it cancelable once the
            // countdown ends.
            setCancelable(false);
            setCanceledOnTouchOutside(false);

            Context context = getContext();
            FrameLayout root = new FrameLayout(context);
            root.setBackgroundColor(Color.BLACK);

            ImageView cover = new ImageView(context);
            cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
            root.addView(cover, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // Load failures are swallowed and leave a black cover.
            if (!TextUtils.isEmpty(unit.imageUrl)) {
                try {
                    Glide.with(context).load(unit.imageUrl).into(cover);
                } catch (Throwable ignore) {
                }
            }

            LinearLayout info = new LinearLayout(context);
            info.setOrientation(LinearLayout.VERTICAL);
            int pad = DisplayUtils.dpToPx(context, 16);
            info.setPadding(pad, pad, pad, pad);
            info.setBackgroundColor(Color.parseColor("#99000000"));
            TextView title = new TextView(context);
            title.setTextColor(Color.WHITE);
            title.setTextSize(18);
            title.setText(TextUtils.isEmpty(unit.title) ? unit.appName : unit.title);
            info.addView(title);
            TextView desc = new TextView(context);
            desc.setTextColor(Color.parseColor("#DDDDDD"));
            desc.setTextSize(13);
            desc.setText(unit.desc);
            info.addView(desc);
            TextView action = new TextView(context);
            action.setTextColor(Color.WHITE);
            action.setTextSize(15);
            action.setGravity(Gravity.CENTER);
            // Mirrors onAdClick: installed opens the app; no download URL shows details, and a
            // click then only reports stat 5; otherwise it downloads.
            action.setText(DisplayUtils.isInstalled(context, unit.packageName) ? "立即打开" : TextUtils.isEmpty(unit.downloadUrl) ? "查看详情" : "立即下载");
            GradientDrawable bg = new GradientDrawable();
            bg.setCornerRadius(DisplayUtils.dpToPx(context, 20));
            bg.setColor(Color.parseColor("#FD6058"));
            action.setBackground(bg);
            LinearLayout.LayoutParams actionLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtils.dpToPx(context, 40));
            actionLp.topMargin = DisplayUtils.dpToPx(context, 12);
            info.addView(action, actionLp);
            FrameLayout.LayoutParams infoLp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            infoLp.gravity = Gravity.BOTTOM;
            root.addView(info, infoLp);

            countdown = new TextView(context);
            countdown.setTextColor(Color.WHITE);
            countdown.setTextSize(14);
            int cpad = DisplayUtils.dpToPx(context, 8);
            countdown.setPadding(cpad * 2, cpad, cpad * 2, cpad);
            countdown.setBackgroundColor(Color.parseColor("#66000000"));
            FrameLayout.LayoutParams cdLp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            cdLp.gravity = Gravity.TOP | Gravity.RIGHT;
            cdLp.topMargin = DisplayUtils.dpToPx(context, 24);
            cdLp.rightMargin = DisplayUtils.dpToPx(context, 16);
            root.addView(countdown, cdLp);
            // The countdown label doubles as the close button, but a tap has no effect until
            // complete.
            countdown.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (complete) {
                        dismiss();
                    }
                }
            });

            View.OnClickListener click = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onAdClick();
                }
            };
            action.setOnClickListener(click);
            cover.setOnClickListener(click);

            setContentView(root);
            // On show it reports stats 3 and 4 and calls onShowed. The first tick runs immediately
            // rather than after a second.
            setOnShowListener(new OnShowListener() {
                @Override
                public void onShow(DialogInterface d) {
                    stat(3, VideoDialog.this.unit, VideoDialog.this.setting, 0);
                    stat(4, VideoDialog.this.unit, VideoDialog.this.setting, 0);
                    IRewardAdListener l = VideoDialog.this.setting.getRewardAdListener();
                    if (l != null) {
                        l.onShowed();
                    }
                    tick();
                }
            });
            setOnDismissListener(new OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface d) {
                    // Cancels any pending tick, so onVideoComplete cannot fire after the dialog
                    // closes.
                    handler.removeCallbacksAndMessages(null);
                    synchronized (shown) {
                        // Removes the entry only if it still points to this dialog. stop may
                        // already have removed it, or a newer dialog may now be registered for the
                        // same Setting.
                        if (shown.get(VideoDialog.this.setting) == VideoDialog.this) {
                            shown.remove(VideoDialog.this.setting);
                        }
                    }
                    if (silent) {
                        return;
                    }
                    stat(10, VideoDialog.this.unit, VideoDialog.this.setting, 0);
                    IRewardAdListener l = VideoDialog.this.setting.getRewardAdListener();
                    if (l != null) {
                        l.onClosed();
                    }
                }
            });
        }

        /** One second of the video: counts down, then completes. */
        private void tick() {
            // With a duration of 3 the label reads 3, 2 and 1 at 0 s, 1 s and 2 s. At 3 s
            // secondsLeft is 0 and the ad completes.
            if (secondsLeft > 0) {
                countdown.setText(secondsLeft + " 秒后可领取奖励");
                secondsLeft--;
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        tick();
                    }
                }, 1000);
                return;
            }
            // Reached once per dialog because no further tick is posted after this point. Stat 8
            // carries the unit's coin.
            complete = true;
            setCancelable(true);
            countdown.setText("关闭 ✕");
            stat(8, unit, setting, unit.coin);
            IRewardAdListener l = setting.getRewardAdListener();
            if (l != null) {
                l.onVideoComplete();
            }
        }

        private void onAdClick() {
            // The application context keeps the download and the install watch valid after the
            // dialog closes.
            final Context context = getContext().getApplicationContext();
            final IRewardAdListener l = setting.getRewardAdListener();
            stat(5, unit, setting, 0);
            // An installed app is only launched, with no download and no install watch.
            if (DisplayUtils.isInstalled(context, unit.packageName)) {
                TimeUtils.launchApp(context, unit.packageName);
                return;
            }
            if (TextUtils.isEmpty(unit.downloadUrl)) {
                return;
            }
            // Stat 9 and onDownloadStarted come from the download's onStart, not from this click.
            DownloadManager.getInstance().download(context, unit, unit.appName, unit.downloadUrl, unit.packageName, new DownloadManager.DownloadCallback() {
                @Override
                public void onStart() {
                    stat(9, unit, setting, 0);
                    if (l != null) {
                        l.onDownloadStarted(unit.packageName);
                    }
                }

                @Override
                public void onDownloaded() {
                    if (l != null) {
                        l.onDownloadFinished(unit.packageName, unit.downloadUrl);
                    }
                }
            });
            // The install watch is started right after the download call, whatever the download
            // does. An install reports stat 7 and forwards the package name and id to onInstalled.
            PackageAddedWatcher.watchPackage(context, unit.packageName, new AppConfig(false), new PackageCallback() {
                @Override
                public void onInstalled(String packageName, String id) {
                    stat(7, unit, setting, 0);
                    if (l != null) {
                        l.onInstalled(packageName, id);
                    }
                }
            }, null);
        }

        void closeSilently() {
            // The flag must be set before dismiss, because the dismiss listener reads it to skip
            // the close stat and onClosed.
            silent = true;
            dismiss();
        }
    }
}
