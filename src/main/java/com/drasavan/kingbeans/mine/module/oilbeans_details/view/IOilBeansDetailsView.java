/*
 * View callbacks for the detail request: success receives the DataBean nested in
 * OilBeansDetailsBean, and failure receives an error message string.
 */
package com.drasavan.kingbeans.mine.module.oilbeans_details.view;

import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.mine.module.oilbeans_details.bean.OilBeansDetailsBean;

public interface IOilBeansDetailsView extends IBaseView {

    /**
     * 获取油豆明细
     *
     * @param dataBean
     */
    void oilBeansDetailsSuccess(OilBeansDetailsBean.DataBean dataBean);
    void oilBeansDetailsError(String message);

}
