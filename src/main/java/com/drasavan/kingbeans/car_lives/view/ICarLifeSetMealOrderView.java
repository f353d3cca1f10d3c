/*
 * View callbacks for placing a set-meal order. The six requests are user info, order creation,
 * payment, the nearby shop, the user's default address and the usable coupon lookup. Each has a
 * success method with a typed bean and an error method with a message string.
 */
package com.drasavan.kingbeans.car_lives.view;

import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.car_lives.bean.AddUserAddressBean;
import com.drasavan.kingbeans.car_lives.bean.CarLifeShopTitleBean;
import com.drasavan.kingbeans.car_lives.bean.SetOrderBean;
import com.drasavan.kingbeans.car_lives.bean.YhqsUserBean;
import com.drasavan.kingbeans.mine.bean.UserInfoBean;

public interface ICarLifeSetMealOrderView extends IBaseView {

    void userInfoSuccess(UserInfoBean bean);

    void userInfoError(String errorMsg);

    void setMealOrderSuccess(SetOrderBean bean);

    void setMealOrderError(String errorMsg);

    /**
     * Payment success delivers the same SetOrderBean type as order creation.
     */
    void payMentSuccess(SetOrderBean bean);

    void payMentError(String errorMsg);

    void getNearShopSuccess(CarLifeShopTitleBean bean);

    void getNearShopError(String errorMsg);

    void initUserDefaultSuccess(AddUserAddressBean bean);

    void initUserDefaultError(String errorMsg);


    void searchRokieAwardUseSuccess(YhqsUserBean bean);

    void searchRokieAwardUseError(String errorMsg);

}
