/*
 * Callback contract that delivers either a CityHduBonusBean or an error message from a presenter
 * to its view.
 */
package com.drasavan.kingbeans.mine.module.city_partner.view;

import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.mine.module.city_partner.bean.CityHduBonusBean;

public interface IHduBonusView extends IBaseView {
    void getHDUBonusSuccess(CityHduBonusBean bean);
    void getHDUBonusError(String errorMsg);
}
