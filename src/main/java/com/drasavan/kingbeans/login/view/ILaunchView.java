/*
 * Callbacks for three requests: the launch image, the user's personal data and an appointment
 * status update. Each request reports a bean or string on success, or a message on error.
 */
package com.drasavan.kingbeans.login.view;

import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.login.bean.LaunchImgBean;
import com.drasavan.kingbeans.login.bean.UserBean;

public interface ILaunchView extends IBaseView {
    void personaGetImvSuccess(LaunchImgBean launchImgBean);

    void personaGetImvError(String msg);

    void personalDataSuccess(UserBean userBean);

    void personalDataError(String msg);

    void upAppointmentStatueSuccess(String data);

    void upAppointmentStatueError(String msg);


}
