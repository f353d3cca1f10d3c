/*
 * Contract for three form requests, getHDBCAndBCRule, getHDAndHDBCRule and userInfo. Each takes an
 * endpoint url, form parameters and a callback typed to the bean it delivers, so results arrive
 * through the callback rather than as a return value.
 */
package com.drasavan.kingbeans.mine.module.bb_duihuan.model;

import com.drasavan.kingbeans.common.callback.OnCommonSingleParamCallback;
import com.drasavan.kingbeans.mine.bean.UserInfoBean;
import com.drasavan.kingbeans.mine.module.bc.bean.BCDuihuanRuleBean;
import com.drasavan.kingbeans.mine.module.hdbc.bean.HDBCDuihuanRuleBean;

import java.util.Map;

public interface IBBDuihuanModel {
    void getHDBCAndBCRule(String url, Map<String, String> params, OnCommonSingleParamCallback<BCDuihuanRuleBean> onCommonSingleParamCallback);

    void getHDAndHDBCRule(String url, Map<String, String> params, OnCommonSingleParamCallback<HDBCDuihuanRuleBean> onCommonSingleParamCallback);

    void userInfo(String url, Map<String, String> params, OnCommonSingleParamCallback<UserInfoBean> onCommonSingleParamCallback);
}
