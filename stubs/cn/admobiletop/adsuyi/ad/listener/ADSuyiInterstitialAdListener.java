// Stand-in for the ADSuyi ad SDK's ADSuyiInterstitialAdListener (SDK not served): a plain stand-in, only the members this app calls.
package cn.admobiletop.adsuyi.ad.listener;

import cn.admobiletop.adsuyi.ad.data.ADSuyiAdInfo;
import cn.admobiletop.adsuyi.ad.data.ADSuyiInterstitialAdInfo;

public interface ADSuyiInterstitialAdListener extends ADSuyiAdListener {

    void onAdReceive(ADSuyiAdInfo adInfo);

    void onAdReady(ADSuyiInterstitialAdInfo adInfo);
}
