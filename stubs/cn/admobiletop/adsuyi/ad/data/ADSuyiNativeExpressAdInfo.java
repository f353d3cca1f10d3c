// Stand-in for the ADSuyi ad SDK's ADSuyiNativeExpressAdInfo (SDK not served): a plain stand-in, only the members this app calls.
package cn.admobiletop.adsuyi.ad.data;

import android.view.View;
import android.view.ViewGroup;

/**
 * A template native ad: the SDK builds the whole view; render() reports the exposure.
 */
public interface ADSuyiNativeExpressAdInfo extends ADSuyiNativeAdInfo {

    View getNativeExpressAdView(ViewGroup parent);

    void render(ViewGroup parent);
}
