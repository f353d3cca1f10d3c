/*
 * Callback contract for three separate loads, each with its own pair of methods: a success method
 * that takes CityShopDataBean, CityShopLiuShuiBean or CityShopMessageBean, and an error method
 * that takes a string. A view can therefore handle each result on its own.
 */
package com.drasavan.kingbeans.mine.module.city_partner.view;

import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.mine.module.city_partner.bean.CityShopDataBean;
import com.drasavan.kingbeans.mine.module.city_partner.bean.CityShopLiuShuiBean;
import com.drasavan.kingbeans.mine.module.city_partner.bean.CityShopMessageBean;

public interface ICityShopView extends IBaseView {
    void getCityShopDataSuccess(CityShopDataBean shopDataBean);
    void getCityShopDataError(String error);
    void getCityShopLiuShuiSuccess(CityShopLiuShuiBean liuShuiBean);
    void getCityShopLiuShuiError(String error);
    void getCityShopMessageSuccess(CityShopMessageBean shopMessageBean);
    void getCityShopMessageError(String error);
}
