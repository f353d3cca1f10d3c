package com.drasavan.kingbeans.first_page.view;

import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.first_page.bean.DividendFormulaListBean;

/**
 * Callbacks of the HDU statistics screen. Errors arrive as a message string.
 */
public interface IHDUStatisticsActivityView extends IBaseView {
    void getDividendFormulaListSuccess(DividendFormulaListBean result);

    void getDividendFormulaListError(String errorMessage);
}
