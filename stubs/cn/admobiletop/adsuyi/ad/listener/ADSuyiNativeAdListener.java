// Stand-in for the ADSuyi ad SDK's ADSuyiNativeAdListener (SDK not served): a plain stand-in, only the members this app calls.
package cn.admobiletop.adsuyi.ad.listener;

import java.util.List;

import cn.admobiletop.adsuyi.ad.data.ADSuyiNativeAdInfo;
import cn.admobiletop.adsuyi.ad.error.ADSuyiError;

public interface ADSuyiNativeAdListener extends ADSuyiAdListener {

    void onAdReceive(List<ADSuyiNativeAdInfo> adInfos);

    void onRenderFailed(ADSuyiNativeAdInfo adInfo, ADSuyiError error);
}
