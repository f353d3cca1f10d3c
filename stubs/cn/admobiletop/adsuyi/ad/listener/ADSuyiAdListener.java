// Stand-in for the ADSuyi ad SDK's ADSuyiAdListener (SDK not served): a plain stand-in, only the members this app calls.
package cn.admobiletop.adsuyi.ad.listener;

import cn.admobiletop.adsuyi.ad.data.ADSuyiAdInfo;
import cn.admobiletop.adsuyi.ad.error.ADSuyiError;

/**
 * Callbacks every ad type shares. All of them arrive on the main thread.
 */
public interface ADSuyiAdListener {

    void onAdExpose(ADSuyiAdInfo adInfo);

    void onAdClick(ADSuyiAdInfo adInfo);

    void onAdClose(ADSuyiAdInfo adInfo);

    void onAdFailed(ADSuyiError error);
}
