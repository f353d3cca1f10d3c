/*
 * Callbacks a presenter uses to report results to the exchange screens: success or error for two
 * exchange-rule requests and for loading user info. Errors arrive as a message string.
 */
package com.drasavan.kingbeans.mine.module.bb_duihuan.view;

import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.mine.bean.UserInfoBean;
import com.drasavan.kingbeans.mine.module.bc.bean.BCDuihuanRuleBean;
import com.drasavan.kingbeans.mine.module.hdbc.bean.HDBCDuihuanRuleBean;

public interface IBBDuihuanView extends IBaseView {
    void getHDAndHDBCRuleSuccess(HDBCDuihuanRuleBean bean);

    void getHDAndHDBCRuleError(String msg);

    void getHDBCAndBCRuleSuccess(BCDuihuanRuleBean bean);

    void getHDBCAndBCRuleError(String msg);

    void userInfoSuccess(UserInfoBean userInfo);
    void userInfoError(String msg);

}
