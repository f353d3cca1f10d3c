/*
 * Callback contract a presenter uses to deliver either a loaded CityBonusBean or an error message
 * to its view.
 */
package com.drasavan.kingbeans.mine.module.city_partner.view;

import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.mine.module.city_partner.bean.CityBonusBean;

public interface IBonusBonusView extends IBaseView {
    void getBonusBonusListSuccess(CityBonusBean bean);
    void getBonusBonusListError(String errorMsg);
}
