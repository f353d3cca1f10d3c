/*
 * Declares the data operations behind the team screens. Each takes an endpoint url and request
 * parameters and answers through a single-value callback, with a parsed data bean, a list of rule
 * beans, or a plain result string.
 */
package com.drasavan.kingbeans.mine.module.mine_teams.model.base;

import com.drasavan.kingbeans.common.callback.OnCommonSingleParamCallback;
import com.drasavan.kingbeans.mine.bean.TeamsListBean;
import com.drasavan.kingbeans.mine.bean.TeamsStatisticsBean;
import com.drasavan.kingbeans.mine.module.mine_teams.bean.StarRuleBean;

import java.util.List;
import java.util.Map;

public interface IMineTeamsModel {

    void teamsList(String url, Map<String, String> params, OnCommonSingleParamCallback<TeamsListBean.DataBean> callback);

    void teamsStatistics(String url, Map<String, String> params, OnCommonSingleParamCallback<TeamsStatisticsBean.DataBean> callback);

    void starRule(String url, Map<String, String> params, OnCommonSingleParamCallback<List<StarRuleBean.DataBean>> callback);

    /**
     * Delivers the same element type as starRule, a list of StarRuleBean.DataBean, not a dedicated
     * team-details bean.
     */
    void mineTeamsDetails(String url, Map<String, String> params, OnCommonSingleParamCallback<List<StarRuleBean.DataBean>> callback);

    void giveMiningMachine(String url, Map<String, String> params, OnCommonSingleParamCallback<String> callback);

    void editNoteNickname(String url, Map<String, String> params, OnCommonSingleParamCallback<String> callback);

}
