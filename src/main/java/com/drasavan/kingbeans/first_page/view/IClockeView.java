package com.drasavan.kingbeans.first_page.view;

import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.first_page.bean.ClockListBean;

/**
 * Callbacks of the clock-in ranking screen. Errors arrive as a message string.
 */
public interface IClockeView extends IBaseView {
    void getClockListSuccess(ClockListBean clockListBean);

    void getClockListError(String errorMsg);
}
