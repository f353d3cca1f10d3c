/*
 * Callbacks a view implements to receive two results, the HD-to-XCH exchange rule and the user
 * info, each through a success method taking the parsed bean or an error method taking a message.
 */
package com.drasavan.kingbeans.mine.module.chia.view;

import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.mine.bean.UserInfoBean;
import com.drasavan.kingbeans.mine.module.chia.bean.ChiaRuleBean;

/**
 * 奇亚币兑换接口调用View回调
 */

public interface IChiaDuihuanView extends IBaseView {
    //获取互助与奇亚币兑换规则
    void getHDAndXCHRuleSuccess(ChiaRuleBean obj);
    void getHDAndXCHRuleError(String msg);
    //获取用户信息
    void userInfoSuccess(UserInfoBean obj);
    void userInfoError(String msg);
}
