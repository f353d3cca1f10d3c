// Stand-in for the ADSuyi ad SDK's ADSuyiNativeVideoListener (SDK not served): a plain stand-in, only the members this app calls.
package cn.admobiletop.adsuyi.ad.listener;

import cn.admobiletop.adsuyi.ad.data.ADSuyiAdInfo;
import cn.admobiletop.adsuyi.ad.error.ADSuyiError;

/**
 * Video events of a native video ad. The stand-in delivers no video ads, so it is never called.
 */
public interface ADSuyiNativeVideoListener {

    void onVideoLoad(ADSuyiAdInfo adInfo);

    void onVideoStart(ADSuyiAdInfo adInfo);

    void onVideoPause(ADSuyiAdInfo adInfo);

    void onVideoComplete(ADSuyiAdInfo adInfo);

    void onVideoError(ADSuyiAdInfo adInfo, ADSuyiError error);
}
