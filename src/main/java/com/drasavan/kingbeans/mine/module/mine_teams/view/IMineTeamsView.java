/*
 * Callbacks that deliver a parsed team list, or an error message, from a presenter.
 */
package com.drasavan.kingbeans.mine.module.mine_teams.view;

import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.mine.bean.TeamsListBean;

public interface IMineTeamsView extends IBaseView {
    void teamsListSuccess(TeamsListBean.DataBean dataBean);

    void teamsListError(String msg);

}
