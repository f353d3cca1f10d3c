/*
 * Defines the member-level data source: one local user lookup and two requests built from a URL
 * and form parameters. Each reports back through its callback's onSuccess or onError.
 */
package com.drasavan.kingbeans.mine.module.member_level.model.base;

import com.drasavan.kingbeans.common.callback.OnCommonSingleParamCallback;
import com.drasavan.kingbeans.login.bean.UserBean;
import com.drasavan.kingbeans.mine.module.member_level.bean.ContributionsValueTurnoverBean;
import com.drasavan.kingbeans.mine.module.member_level.bean.MemberLevelBean;

import java.util.List;
import java.util.Map;

public interface IMemberLevelModel {
    void queryUserData(OnCommonSingleParamCallback<UserBean> onCommonSingleParamCallback);
    /**
     * The URL and form parameters are supplied by the caller. This contract fixes no endpoint.
     */
    void memberLevel(String url, Map<String, String> params, OnCommonSingleParamCallback<List<MemberLevelBean.DataBean>> onCommonSingleParamCallback);
    void contributionsValueTurnover(String url, Map<String, String> params, OnCommonSingleParamCallback<ContributionsValueTurnoverBean.DataBean> onCommonSingleParamCallback);
}
