// Stand-in for the ADSuyi ad SDK's ADSuyiInterstitialAdInfo (SDK not served): a plain stand-in, only the members this app calls.
package cn.admobiletop.adsuyi.ad.data;

import android.app.Activity;

/**
 * A loaded interstitial; ADSuyiAdUtil.showInterstitialAdConvenient shows it.
 */
public interface ADSuyiInterstitialAdInfo extends ADSuyiAdInfo {

    void showInterstitial(Activity activity);
}
