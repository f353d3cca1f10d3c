/*
 * Callback contract by which a presenter delivers either a CityPartnerInfoBean or an error string
 * to its view.
 */
package com.drasavan.kingbeans.mine.module.city_partner.view;

import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.mine.module.city_partner.bean.CityPartnerInfoBean;

public interface ICityPartnerView extends IBaseView {
    void getCtiyInfoSuccess(CityPartnerInfoBean bean);
    void getCtiyInfoError(String error);
}
