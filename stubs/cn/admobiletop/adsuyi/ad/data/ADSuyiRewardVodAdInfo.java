// Stand-in for the ADSuyi ad SDK's ADSuyiRewardVodAdInfo (SDK not served): a plain stand-in, only the members this app calls.
package cn.admobiletop.adsuyi.ad.data;

import android.app.Activity;

/**
 * A loaded reward video; ADSuyiAdUtil.showRewardVodAdConvenient plays it.
 */
public interface ADSuyiRewardVodAdInfo extends ADSuyiAdInfo {

    void showRewardVod(Activity activity);
}
