/*
 * Callback contract that delivers a loaded CityShopStartsBean to the view, or an error string if
 * that load fails.
 */
package com.drasavan.kingbeans.mine.module.city_partner.view;

import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.mine.module.city_partner.bean.CityShopStartsBean;

public interface ICityStarFriendView extends IBaseView {
    void getCityStartFriendDataSuccess(CityShopStartsBean shopStartsBean);
    void getCityStartFriendDataError(String error);
}
