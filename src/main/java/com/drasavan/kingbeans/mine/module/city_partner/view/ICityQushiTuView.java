/*
 * Callback contract that delivers either a loaded CityQushiBean or an error message from a
 * presenter to its view.
 */
package com.drasavan.kingbeans.mine.module.city_partner.view;

import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.mine.module.city_partner.bean.CityQushiBean;

public interface ICityQushiTuView  extends IBaseView{
    void getCityQushiSuccess(CityQushiBean bean);
    void getCityQushiError(String errorMsg);
}
