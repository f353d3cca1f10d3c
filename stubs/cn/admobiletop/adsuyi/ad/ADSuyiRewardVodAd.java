// Stand-in for the ADSuyi ad SDK's ADSuyiRewardVodAd (SDK not served): a plain stand-in, only the members this app calls.
package cn.admobiletop.adsuyi.ad;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.view.View;

import cn.admobiletop.adsuyi.ad.data.ADSuyiRewardVodAdInfo;
import cn.admobiletop.adsuyi.ad.error.ADSuyiError;
import cn.admobiletop.adsuyi.ad.listener.ADSuyiRewardVodAdListener;

/**
 * Reward video: loadAd reports onAdReceive then onVideoCache. Showing the info (through
 * ADSuyiAdUtil.showRewardVodAdConvenient) puts a full-screen "AD" page up and reports
 * onAdExpose; after VIDEO_MILLIS the "video" ends: onVideoComplete, onReward, then the page
 * closes with onAdClose. An info plays once.
 */
public class ADSuyiRewardVodAd {
    /** Length of the stand-in video. */
    public static final long VIDEO_MILLIS = 1000;

    private final Activity activity;
    private final Fragment fragment;
    private ADSuyiRewardVodAdListener listener;

    public ADSuyiRewardVodAd(Activity activity) {
        this.activity = activity;
        this.fragment = null;
    }

    public ADSuyiRewardVodAd(Fragment fragment) {
        this.activity = null;
        this.fragment = fragment;
    }

    public void setListener(ADSuyiRewardVodAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(final String posId) {
        StandInAds.post(new Runnable() {
            @Override
            public void run() {
                ADSuyiRewardVodAdListener l = listener;
                Activity host = fragment != null ? fragment.getActivity() : activity;
                if (l == null || !StandInAds.isAlive(host)) {
                    return;
                }
                ADSuyiError error = StandInAds.checkPosId(posId);
                if (error != null) {
                    l.onAdFailed(error);
                    return;
                }
                RewardInfo info = new RewardInfo(l);
                l.onAdReceive(info);
                if (!info.released) {
                    l.onVideoCache(info);
                }
            }
        });
    }

    private static final class RewardInfo implements ADSuyiRewardVodAdInfo {
        private final ADSuyiRewardVodAdListener listener;
        private boolean released;
        private boolean shown;

        RewardInfo(ADSuyiRewardVodAdListener listener) {
            this.listener = listener;
        }

        @Override
        public boolean isReleased() {
            return released;
        }

        @Override
        public void release() {
            released = true;
        }

        @Override
        public void showRewardVod(Activity activity) {
            if (released || shown || !StandInAds.isAlive(activity)) {
                return;
            }
            shown = true;
            View adView = StandInAds.adView(activity);
            adView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!released) {
                        listener.onAdClick(RewardInfo.this);
                    }
                }
            });
            final Dialog dialog = StandInAds.dialog(activity, adView, true);
            // a reward video cannot be skipped
            dialog.setCancelable(false);
            dialog.show();
            StandInAds.post(new Runnable() {
                @Override
                public void run() {
                    if (!released) {
                        listener.onAdExpose(RewardInfo.this);
                    }
                }
            });
            StandInAds.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!released) {
                        listener.onVideoComplete(RewardInfo.this);
                        listener.onReward(RewardInfo.this);
                    }
                    StandInAds.dismiss(dialog);
                    if (!released) {
                        listener.onAdClose(RewardInfo.this);
                    }
                }
            }, VIDEO_MILLIS);
        }
    }
}
