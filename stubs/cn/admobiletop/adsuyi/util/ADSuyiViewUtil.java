// Stand-in for the ADSuyi ad SDK's ADSuyiViewUtil (SDK not served): a plain stand-in, only the members this app calls.
package cn.admobiletop.adsuyi.util;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public class ADSuyiViewUtil {

    private ADSuyiViewUtil() {
    }

    /**
     * Puts the ad view into the container as its only child, taking it out of any earlier
     * parent. Nothing changes when it is already the container's only child.
     */
    public static void addAdViewToAdContainer(ViewGroup container, View adView) {
        if (container == null || adView == null) {
            return;
        }
        if (adView.getParent() == container && container.getChildCount() == 1) {
            return;
        }
        ViewParent parent = adView.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(adView);
        }
        container.removeAllViews();
        container.addView(adView);
    }
}
