// Stand-in for the ADSuyi ad SDK's ADSuyiSplashAdListener (SDK not served): a plain stand-in, only the members this app calls.
package cn.admobiletop.adsuyi.ad.listener;

import cn.admobiletop.adsuyi.ad.data.ADSuyiAdInfo;

public interface ADSuyiSplashAdListener extends ADSuyiAdListener {

    void onAdReceive(ADSuyiAdInfo adInfo);

    void onAdSkip(ADSuyiAdInfo adInfo);
}
