/*
 * View callbacks for adding a user, delivering an AddUserPhoneBean on success or an error message.
 */
package com.drasavan.kingbeans.car_lives.view;

import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.car_lives.bean.AddUserPhoneBean;

public interface ICarLifeAddUserView extends IBaseView {

    void addUserSuccess(AddUserPhoneBean bean);
    void addUserError(String errorMsg);

}
