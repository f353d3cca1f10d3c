/*
 * Callbacks through which the VIP page receives the results of four requests: VIP plan info, user
 * info, the user's current VIP info and payment of a VIP order. Each request reports either an
 * error message or a success bean, with one method for each outcome.
 */
package com.drasavan.kingbeans.mine.module.shen_vip.view;

import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.login.bean.VipInfoBean;
import com.drasavan.kingbeans.mine.bean.UserInfoBean;
import com.drasavan.kingbeans.mine.module.shen_vip.bean.AlipayPaymentBean;
import com.drasavan.kingbeans.mine.module.shen_vip.bean.VipShenInfoBean;

public interface VipShenView extends IBaseView{

    void initVipShenInfoError(String msg);
    void initVipShenInfoSuccess(VipShenInfoBean bean);

    void userInfoError(String msg);
    void userInfoSuccess(UserInfoBean bean);

    void getMineVipShenInfoError(String msg);
    void getMineVipShenInfoSuccess(VipInfoBean bean);

    void paymentVipShenOrderError(String msg);
    void paymentVipShenOrderSuccess(AlipayPaymentBean bean);
}
