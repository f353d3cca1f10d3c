/*
 * View callbacks for loading the appointment times, delivered as an AppointmentTimeListBean, and
 * for booking a time, reported as a string.
 */
package com.drasavan.kingbeans.car_lives.view;

import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.car_lives.bean.AppointmentTimeListBean;

public interface ICarLifeSelectTimeView extends IBaseView {

    void getAppointmentDataSuccess(AppointmentTimeListBean bean);
    void getAppointmentDataError(String errorMsg);

    void appointmentTimeSuccess(String bean);
    void appointmentTimeError(String errorMsg);

}
