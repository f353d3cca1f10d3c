/*
 * View callbacks for the reward result of a video advert: a raw string on success, an error
 * message on failure.
 */
package com.drasavan.kingbeans.car_lives.view;

import com.drasavan.kingbeans.base.IBaseView;

public interface IADSuyiNativeAdView extends IBaseView {
    void getVideoAdvertisingRewardSuccess(String bean);
    void getVideoAdvertisingRewardError(String errorMsg);
}
