/*
 * Declares the presenter's request entry points. Each takes an endpoint url and a map of request
 * parameters and returns nothing, because the implementation delivers results to the attached
 * view. getCityShopPartnerData takes an extra type string, which the implementation returns only
 * with a successful result.
 */
package com.drasavan.kingbeans.mine.module.city_partner.presenter;

import java.util.Map;

/**
 * 功能：城市合伙人presenter逻辑
 */

public interface ICityPartnerPresenter {
    void getCtiyInfo(String url, Map<String,String> params);

    void getBonusBonusList(String url, Map<String,String> params);

    void getBusinessBonus(String url, Map<String,String> params);

    void getHDUBonus(String url, Map<String,String> params);

    void getProceduresBonus(String url, Map<String,String> params);

    void applyCityPartner(String url, Map<String,String> params);

    void getCityShopData(String url, Map<String,String> params);

    void getCityShopLiuShui(String url, Map<String,String> params);

    void getCityShopMessage(String url, Map<String,String> params);

    /**
     * type is echoed back to the view on success. It is never passed on as a request parameter.
     */
    void getCityShopPartnerData(String url, Map<String,String> params, String type);

    void getCityStartFriendData(String url, Map<String,String> params);

    void getCityQushi(String url, Map<String,String> params);
}
