// Stand-in for the ADSuyi ad SDK's ADSuyiNativeAd (SDK not served): a plain stand-in, only the members this app calls.
package cn.admobiletop.adsuyi.ad;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import cn.admobiletop.adsuyi.ad.data.ADSuyiNativeAdInfo;
import cn.admobiletop.adsuyi.ad.data.ADSuyiNativeExpressAdInfo;
import cn.admobiletop.adsuyi.ad.entity.ADSuyiAdSize;
import cn.admobiletop.adsuyi.ad.entity.ADSuyiExtraParams;
import cn.admobiletop.adsuyi.ad.error.ADSuyiError;
import cn.admobiletop.adsuyi.ad.listener.ADSuyiNativeAdListener;
import cn.admobiletop.adsuyi.ad.listener.ADSuyiNativeVideoListener;

/**
 * Native (feed) ads: loadAd(posId, count) reports onAdReceive with count template ads. Each one
 * gives an "AD" view sized by the extra params (height 0: 16:9 of the width) with a "×"; render
 * reports onAdExpose, a tap onAdClick and the "×" onAdClose.
 */
public class ADSuyiNativeAd {
    private final Activity activity;
    private ADSuyiNativeAdListener listener;
    private ADSuyiExtraParams extraParams;

    public ADSuyiNativeAd(Activity activity) {
        this.activity = activity;
    }

    public void setLocalExtraParams(ADSuyiExtraParams extraParams) {
        this.extraParams = extraParams;
    }

    public void setListener(ADSuyiNativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(final String posId, final int count) {
        StandInAds.post(new Runnable() {
            @Override
            public void run() {
                ADSuyiNativeAdListener l = listener;
                if (l == null || !StandInAds.isAlive(activity)) {
                    return;
                }
                ADSuyiError error = StandInAds.checkPosId(posId);
                if (error != null) {
                    l.onAdFailed(error);
                    return;
                }
                ADSuyiAdSize size = extraParams == null ? null : extraParams.getAdSize();
                List<ADSuyiNativeAdInfo> infos = new ArrayList<>();
                for (int i = 0; i < Math.max(1, count); i++) {
                    infos.add(new ExpressInfo(l, size));
                }
                l.onAdReceive(infos);
            }
        });
    }

    private static final class ExpressInfo implements ADSuyiNativeExpressAdInfo {
        private final ADSuyiNativeAdListener listener;
        private final ADSuyiAdSize size;
        private View adView;
        private boolean released;
        private boolean exposed;

        ExpressInfo(ADSuyiNativeAdListener listener, ADSuyiAdSize size) {
            this.listener = listener;
            this.size = size;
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
        public boolean isNativeExpress() {
            // Every info from this stub is a template (express) ad, so callers never get a
            // self-rendered ad whose parts they lay out themselves, as the SDK can deliver.
            return true;
        }

        @Override
        public boolean isVideo() {
            return false;
        }

        @Override
        public void setVideoListener(ADSuyiNativeVideoListener videoListener) {
            // not a video ad: no video events
        }

        @Override
        public View getNativeExpressAdView(ViewGroup parent) {
            if (adView != null) {
                return adView;
            }
            FrameLayout frame = new FrameLayout(parent.getContext());
            int width = size != null && size.getWidth() > 0 ? size.getWidth() : ViewGroup.LayoutParams.MATCH_PARENT;
            int height;
            if (size != null && size.getHeight() > 0) {
                height = size.getHeight();
            } else if (size != null && size.getWidth() > 0) {
                height = size.getWidth() * 9 / 16;
            } else {
                height = StandInAds.dp(parent.getContext(), 180);
            }
            frame.setLayoutParams(new ViewGroup.LayoutParams(width, height));
            View content = StandInAds.adView(parent.getContext());
            content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!released) {
                        listener.onAdClick(ExpressInfo.this);
                    }
                }
            });
            frame.addView(content, new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            View close = StandInAds.closeView(parent.getContext());
            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!released) {
                        listener.onAdClose(ExpressInfo.this);
                    }
                }
            });
            frame.addView(close);
            adView = frame;
            return adView;
        }

        @Override
        public void render(ViewGroup parent) {
            if (released || exposed) {
                return;
            }
            exposed = true;
            StandInAds.post(new Runnable() {
                @Override
                public void run() {
                    if (!released) {
                        listener.onAdExpose(ExpressInfo.this);
                    }
                }
            });
        }
    }
}
