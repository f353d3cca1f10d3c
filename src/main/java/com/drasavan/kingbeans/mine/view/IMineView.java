/*
 * Callbacks for three independent requests: the full user info bean, the order count bean, and a
 * user data query that delivers only the user info data part, each with its own error callback
 * taking a message.
 */
package com.drasavan.kingbeans.mine.view;

import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.mine.bean.UserInfoBean;
import com.drasavan.kingbeans.mine.module.set_meal_order_list.bean.OrderNumBean;

public interface IMineView extends IBaseView {

    void userInfoSuccess(UserInfoBean userInfoBean);

    void userInfoError(String message);

    void getOrderListNum(OrderNumBean orderNumBean);
    void getOrderListNumError(String message);

    void queryUserDataSuccess(UserInfoBean.DataBean userInfoBeanDataBean);

    void queryUserDataError(String message);
}
