/*
 * Callback contract through which a presenter hands its view either the loaded
 * CityBusinessBonusBean or an error message.
 */
package com.drasavan.kingbeans.mine.module.city_partner.view;

import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.mine.module.city_partner.bean.CityBusinessBonusBean;

public interface IBusinessBonusView extends IBaseView {
    void getBusinessBonusSuccess(CityBusinessBonusBean bean);
    void getBusinessBonusError(String errorMsg);
}
