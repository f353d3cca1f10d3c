/*
 * View callbacks for the address list. Loading delivers an AddUserAddressBean, setting the default
 * address returns an AddUserPhoneBean, and deleting an address reports a string message.
 */
package com.drasavan.kingbeans.car_lives.view;

import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.car_lives.bean.AddUserAddressBean;
import com.drasavan.kingbeans.car_lives.bean.AddUserPhoneBean;

public interface IMineAddressListView extends IBaseView {


    void getMineAddressListSuccess(AddUserAddressBean bean);

    void getMineAddressListError(String errorMsg);

    void setDefaultSuccess(AddUserPhoneBean bean);

    void setDefaultError(String errorMsg);


    void deleteUserAddressSuccess(String msg);

    void deleteUserAddressError(String errorMsg);

}
