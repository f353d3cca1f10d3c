/*
 * Callbacks that deliver the list of star rule entries, or an error message, from a presenter to
 * the screen.
 */
package com.drasavan.kingbeans.mine.module.mine_teams.view;

import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.mine.module.mine_teams.bean.StarRuleBean;

import java.util.List;

public interface IStarRuleView extends IBaseView {
    void starRuleSuccess(List<StarRuleBean.DataBean> data);

    void starRuleError(String msg);

}
