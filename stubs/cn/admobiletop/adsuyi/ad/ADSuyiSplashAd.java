// Stand-in for the ADSuyi ad SDK's ADSuyiSplashAd (SDK not served): a plain stand-in, only the members this app calls.
package cn.admobiletop.adsuyi.ad;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import cn.admobiletop.adsuyi.ad.data.ADSuyiAdInfo;
import cn.admobiletop.adsuyi.ad.error.ADSuyiError;
import cn.admobiletop.adsuyi.ad.listener.ADSuyiSplashAdListener;

/**
 * Splash ad: loadAd shows the "AD" view in the container, reports onAdReceive and onAdExpose,
 * and after SHOW_MILLIS removes it again and reports onAdClose. A tap on it reports onAdClick.
 */
public class ADSuyiSplashAd {
    /** How long the splash stays on screen. */
    public static final long SHOW_MILLIS = 3000;

    private final Activity activity;
    private final ViewGroup container;
    private ADSuyiSplashAdListener listener;
    private boolean immersive;

    public ADSuyiSplashAd(Activity activity, ViewGroup container) {
        this.activity = activity;
        this.container = container;
    }

    public void setImmersive(boolean immersive) {
        // This stub only stores the flag and never reads it, so the splash looks the same either
        // way.
        this.immersive = immersive;
    }

    public void setListener(ADSuyiSplashAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(final String posId) {
        StandInAds.post(new Runnable() {
            @Override
            public void run() {
                final ADSuyiSplashAdListener l = listener;
                if (l == null || !StandInAds.isAlive(activity)) {
                    return;
                }
                ADSuyiError error = StandInAds.checkPosId(posId);
                if (error == null && container == null) {
                    error = new ADSuyiError(StandInAds.ERROR_NO_POS_ID, "splash container is null");
                }
                if (error != null) {
                    l.onAdFailed(error);
                    return;
                }
                final SplashInfo info = new SplashInfo();
                final View adView = StandInAds.adView(activity);
                adView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        l.onAdClick(info);
                    }
                });
                l.onAdReceive(info);
                if (info.released) {
                    return;
                }
                container.removeAllViews();
                container.addView(adView, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                l.onAdExpose(info);
                StandInAds.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        container.removeView(adView);
                        if (!info.released && StandInAds.isAlive(activity)) {
                            l.onAdClose(info);
                        }
                    }
                }, SHOW_MILLIS);
            }
        });
    }

    private static final class SplashInfo implements ADSuyiAdInfo {
        private boolean released;

        @Override
        public boolean isReleased() {
            return released;
        }

        @Override
        public void release() {
            released = true;
        }
    }
}
