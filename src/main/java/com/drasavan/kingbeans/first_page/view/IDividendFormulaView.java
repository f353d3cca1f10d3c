package com.drasavan.kingbeans.first_page.view;

import com.drasavan.kingbeans.base.BaseResponse;
import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.first_page.bean.DividendFormulaListBean;
import com.drasavan.kingbeans.first_page.bean.HDUStatisticsBean;
import com.drasavan.kingbeans.first_page.bean.RushHduBean;

/**
 * Callbacks of the dividend formula screen: formula list, HDU rush and statistics. Errors arrive
 * as a message string.
 */
public interface IDividendFormulaView extends IBaseView {
    void getDividendFormulaListSuccess(DividendFormulaListBean bean);

    void getDividendFormulaListError(String errorMessage);

    void rushHduSuccess(RushHduBean searchBean);

    void rushHduError(String errorMessage);

    void searchRushHduResultSuccess(BaseResponse baseResponse);

    void searchRushHduResultError(String errorMessage);

    void getHDUStatisticsSuccess(HDUStatisticsBean bean);

    void getHDUStatisticsError(String errorMessage);
}
