// Stand-in for the ADSuyi ad SDK's ADSuyiInterstitialAd (SDK not served): a plain stand-in, only the members this app calls.
package cn.admobiletop.adsuyi.ad;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.FrameLayout;

import cn.admobiletop.adsuyi.ad.data.ADSuyiInterstitialAdInfo;
import cn.admobiletop.adsuyi.ad.error.ADSuyiError;
import cn.admobiletop.adsuyi.ad.listener.ADSuyiInterstitialAdListener;

/**
 * Interstitial: loadAd reports onAdReceive then onAdReady. Showing the info (through
 * ADSuyiAdUtil.showInterstitialAdConvenient) opens a dialog with the "AD" view and reports
 * onAdExpose; a tap on the ad reports onAdClick, and closing the dialog ("×" or back) reports
 * onAdClose. An info shows once.
 */
public class ADSuyiInterstitialAd {
    private final Activity activity;
    private ADSuyiInterstitialAdListener listener;

    public ADSuyiInterstitialAd(Activity activity) {
        this.activity = activity;
    }

    public void setListener(ADSuyiInterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(final String posId) {
        StandInAds.post(new Runnable() {
            @Override
            public void run() {
                ADSuyiInterstitialAdListener l = listener;
                if (l == null || !StandInAds.isAlive(activity)) {
                    return;
                }
                ADSuyiError error = StandInAds.checkPosId(posId);
                if (error != null) {
                    l.onAdFailed(error);
                    return;
                }
                InterstitialInfo info = new InterstitialInfo(l);
                l.onAdReceive(info);
                if (!info.released) {
                    l.onAdReady(info);
                }
            }
        });
    }

    private static final class InterstitialInfo implements ADSuyiInterstitialAdInfo {
        private final ADSuyiInterstitialAdListener listener;
        private boolean released;
        private boolean shown;

        InterstitialInfo(ADSuyiInterstitialAdListener listener) {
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
        public void showInterstitial(Activity activity) {
            if (released || shown || !StandInAds.isAlive(activity)) {
                return;
            }
            shown = true;
            int side = StandInAds.dp(activity, 280);
            FrameLayout content = new FrameLayout(activity);
            View adView = StandInAds.adView(activity);
            adView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!released) {
                        listener.onAdClick(InterstitialInfo.this);
                    }
                }
            });
            content.addView(adView, new FrameLayout.LayoutParams(side, side));
            View close = StandInAds.closeView(activity);
            content.addView(close);
            final Dialog dialog = StandInAds.dialog(activity, content, false);
            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StandInAds.dismiss(dialog);
                }
            });
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface d) {
                    if (!released) {
                        listener.onAdClose(InterstitialInfo.this);
                    }
                }
            });
            dialog.show();
            StandInAds.post(new Runnable() {
                @Override
                public void run() {
                    if (!released) {
                        listener.onAdExpose(InterstitialInfo.this);
                    }
                }
            });
        }
    }
}
