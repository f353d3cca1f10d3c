// Stand-in for the ADSuyi ad SDK's ADSuyiNativeAdInfo (SDK not served): a plain stand-in, only the members this app calls.
package cn.admobiletop.adsuyi.ad.data;

import cn.admobiletop.adsuyi.ad.listener.ADSuyiNativeVideoListener;

/**
 * A native (feed) ad: either a template ad (ADSuyiNativeExpressAdInfo) or a self-rendered one
 * (ADSuyiNativeFeedAdInfo).
 */
public interface ADSuyiNativeAdInfo extends ADSuyiAdInfo {

    boolean isNativeExpress();

    boolean isVideo();

    void setVideoListener(ADSuyiNativeVideoListener listener);
}
