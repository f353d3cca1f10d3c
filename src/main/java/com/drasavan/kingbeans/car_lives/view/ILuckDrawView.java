/*
 * View callbacks for four requests, two appointment status updates and two passport jumps. Every
 * success and every error method takes only a string.
 */
package com.drasavan.kingbeans.car_lives.view;

import com.drasavan.kingbeans.base.IBaseView;

public interface ILuckDrawView extends IBaseView {

    void upAppointmentStatueSuccess(String msg);

    void upAppointmentStatueError(String errorMsg);

    void jumpPassportSuccess(String msg);

    void jumpPassportError(String errorMsg);

    void jumpRegistPassportSuccess(String msg);

    void jumpRegistPassportError(String errorMsg);

    void upAppointmentStatueTwoSuccess(String bean);

    void upAppointmentStatueTwoError(String errorMsg);

}
