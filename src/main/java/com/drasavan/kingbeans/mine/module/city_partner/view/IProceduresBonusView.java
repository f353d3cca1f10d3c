/*
 * Callback contract by which a presenter passes its view either a loaded CityProceduresBonusBean
 * or an error message.
 */
package com.drasavan.kingbeans.mine.module.city_partner.view;

import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.mine.module.city_partner.bean.CityProceduresBonusBean;

public interface IProceduresBonusView extends IBaseView {
    void getProceduresBonusSuccess(CityProceduresBonusBean bean);
    void getProceduresBonusError(String errorMsg);
}
