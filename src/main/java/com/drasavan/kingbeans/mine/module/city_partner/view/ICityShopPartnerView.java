/*
 * Callback contract that delivers a CityShopPartnerDataBean with an accompanying type string on
 * success, or an error string on failure.
 */
package com.drasavan.kingbeans.mine.module.city_partner.view;

import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.mine.module.city_partner.bean.CityShopPartnerDataBean;

public interface ICityShopPartnerView extends IBaseView {
    void getCityShopPartnerDataSuccess(CityShopPartnerDataBean shopPartnerDataBean, String type);
    void getCityShopPartnerDataError(String error);
}
