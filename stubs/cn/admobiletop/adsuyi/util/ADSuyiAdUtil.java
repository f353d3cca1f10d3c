// Stand-in for the ADSuyi ad SDK's ADSuyiAdUtil (SDK not served): a plain stand-in, only the members this app calls.
package cn.admobiletop.adsuyi.util;

import android.app.Activity;

import cn.admobiletop.adsuyi.ad.data.ADSuyiAdInfo;
import cn.admobiletop.adsuyi.ad.data.ADSuyiInterstitialAdInfo;
import cn.admobiletop.adsuyi.ad.data.ADSuyiRewardVodAdInfo;

/**
 * Convenience checks and "show" calls: an ad shows only with a live activity and an ad that
 * was not released.
 */
public class ADSuyiAdUtil {

    private ADSuyiAdUtil() {
    }

    public static boolean adInfoIsRelease(ADSuyiAdInfo adInfo) {
        return adInfo == null || adInfo.isReleased();
    }

    public static void showRewardVodAdConvenient(Activity activity, ADSuyiRewardVodAdInfo adInfo) {
        if (canShow(activity, adInfo)) {
            adInfo.showRewardVod(activity);
        }
    }

    public static void showInterstitialAdConvenient(Activity activity, ADSuyiInterstitialAdInfo adInfo) {
        if (canShow(activity, adInfo)) {
            adInfo.showInterstitial(activity);
        }
    }

    private static boolean canShow(Activity activity, ADSuyiAdInfo adInfo) {
        return activity != null && !activity.isFinishing() && !adInfoIsRelease(adInfo);
    }
}
