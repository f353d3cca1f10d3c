// Stand-in for the ADSuyi ad SDK's ADSuyiNativeFeedAdInfo (SDK not served): a plain stand-in, only the members this app calls.
package cn.admobiletop.adsuyi.ad.data;

import android.view.View;
import android.view.ViewGroup;

/**
 * A self-rendered native ad: the app lays out the texts and images itself. The stand-in
 * ADSuyiNativeAd delivers template ads only, so nothing implements this here.
 */
public interface ADSuyiNativeFeedAdInfo extends ADSuyiNativeAdInfo {

    boolean hasMediaView();

    View getMediaView(ViewGroup parent);

    String getIconUrl();

    String getImageUrl();

    int getPlatformIcon();

    String getTitle();

    String getDesc();

    String getCtaText();

    void registerCloseView(View closeView);

    void registerViewForInteraction(ViewGroup container, View... clickViews);
}
