/*
 * Declares the asynchronous data calls behind the city-partner screens. Each method takes an
 * endpoint url, a map of request parameters and a single-parameter callback typed to the result it
 * yields, and it returns nothing. The presenter calls each method with an anonymous callback:
 * onSuccess receives the typed result and onError receives a message string. The presenter posts
 * both outcomes to the main handler itself, so the presenter does not depend on which thread an
 * implementation uses to invoke the callback.
 */
package com.drasavan.kingbeans.mine.module.city_partner.model;

import com.drasavan.kingbeans.common.callback.OnCommonSingleParamCallback;
import com.drasavan.kingbeans.mine.module.city_partner.bean.CityBonusBean;
import com.drasavan.kingbeans.mine.module.city_partner.bean.CityBusinessBonusBean;
import com.drasavan.kingbeans.mine.module.city_partner.bean.CityHduBonusBean;
import com.drasavan.kingbeans.mine.module.city_partner.bean.CityPartnerInfoBean;
import com.drasavan.kingbeans.mine.module.city_partner.bean.CityProceduresBonusBean;
import com.drasavan.kingbeans.mine.module.city_partner.bean.CityQushiBean;
import com.drasavan.kingbeans.mine.module.city_partner.bean.CityShopDataBean;
import com.drasavan.kingbeans.mine.module.city_partner.bean.CityShopLiuShuiBean;
import com.drasavan.kingbeans.mine.module.city_partner.bean.CityShopMessageBean;
import com.drasavan.kingbeans.mine.module.city_partner.bean.CityShopPartnerDataBean;
import com.drasavan.kingbeans.mine.module.city_partner.bean.CityShopStartsBean;

import java.util.Map;

/**
 * 功能：代理市合伙人
 */

public interface ICityPartnerModel {
    /**
     * The caller passes the url in, so each method fixes only the result type and not the
     * endpoint. The presenter forwards whatever url and params it was given without changing them.
     */
    void getCtiyInfo(String url, Map<String,String> params, OnCommonSingleParamCallback<CityPartnerInfoBean> cityPartnerInfoBeanCallback);

    void getBonusBonusList(String url, Map<String, String> params, OnCommonSingleParamCallback<CityBonusBean> cityBonusBeanCallback);

    /**
     * CityBusinessBonusBean declares no fields, so a successful result here is an object with no
     * data of its own.
     */
    void getBusinessBonus(String url, Map<String, String> params, OnCommonSingleParamCallback<CityBusinessBonusBean> cityBusinessBonusBeanCallback);

    void getHDUBonus(String url, Map<String, String> params, OnCommonSingleParamCallback<CityHduBonusBean> cityHduBonusBeanCallback);

    void getProceduresBonus(String url, Map<String, String> params, OnCommonSingleParamCallback<CityProceduresBonusBean> cityProceduresBonusBeanCallback);

    /**
     * This is the only call whose success result is a plain String rather than a bean. The
     * presenter hands that string straight to the apply view.
     */
    void applyCityPartner(String url, Map<String, String> params, OnCommonSingleParamCallback<String> stringCallback);

    void getCityShopData(String url, Map<String, String> params, OnCommonSingleParamCallback<CityShopDataBean> cityShopDataBeanCallback);

    void getCityShopLiuShui(String url, Map<String, String> params, OnCommonSingleParamCallback<CityShopLiuShuiBean> cityShopLiuShuiBeanCallback);

    void getCityShopMessage(String url, Map<String, String> params, OnCommonSingleParamCallback<CityShopMessageBean> cityShopMessageBeanCallback);

    /**
     * No type argument exists at this level. The presenter keeps its type string outside the model
     * and pairs it with the bean that comes back.
     */
    void getCityShopPartnerData(String url, Map<String, String> params, OnCommonSingleParamCallback<CityShopPartnerDataBean> cityShopPartnerDataBeanCallback);

    void getCityStartFriendData(String url, Map<String, String> params, OnCommonSingleParamCallback<CityShopStartsBean> cityShopStartsBeanCallback);

    /**
     * The last of the twelve calls. Like the others, it reports failure only through onError's
     * message string.
     */
    void getCityQushi(String url, Map<String, String> params, OnCommonSingleParamCallback<CityQushiBean> cityQushiBeanCallback);
}
