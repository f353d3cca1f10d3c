/*
 * View callbacks for loading the technician list, delivering a TechnicianBean on success or an
 * error message.
 */
package com.drasavan.kingbeans.car_lives.view;

import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.car_lives.bean.TechnicianBean;

public interface ICarLifeSelectTechnicianListView extends IBaseView {

    void getTechnicianListSuccess(TechnicianBean bean);
    void getTechnicianListError(String errorMsg);

}
