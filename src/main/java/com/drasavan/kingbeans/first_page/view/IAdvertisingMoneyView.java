package com.drasavan.kingbeans.first_page.view;

import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.first_page.bean.GetRedPageBean;
import com.drasavan.kingbeans.first_page.bean.RedpageListBean;

/**
 * Callbacks of the red-packet ad screen: appointment status, red-packet list and draw. Errors
 * arrive as a message string.
 */
public interface IAdvertisingMoneyView extends IBaseView {
    void upAppointmentStatueSuccess(String result);

    void upAppointmentStatueError(String errotStr);

    void getRedPageListSuccess(RedpageListBean bean);

    void getRedPageListError(String errStr);

    void getLuckSuccess(GetRedPageBean bean);

    void getLuckError(String errStr);
}
