package com.drasavan.kingbeans.first_page.view;

import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.first_page.bean.VideoAdvertisingListBean;

/**
 * Callbacks of the video-ad list screen: the list request and the reward request. Errors arrive as
 * a message string.
 */
public interface IAdvertisingMoneyListView extends IBaseView {
    void getVideoAdvertisingListSuccess(VideoAdvertisingListBean bean);

    void getVideoAdvertisingListError(String message);

    void getVideoAdvertisingRewardSuccess(String toastStr);

    void getVideoAdvertisingRewardError(String message);
}
