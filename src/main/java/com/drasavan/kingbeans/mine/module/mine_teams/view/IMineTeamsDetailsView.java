/*
 * Callbacks through which a presenter reports team detail statistics, note-nickname edits and
 * mining machine transfers, each as a success and an error method.
 */
package com.drasavan.kingbeans.mine.module.mine_teams.view;

import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.mine.bean.TeamsStatisticsBean;

public interface IMineTeamsDetailsView extends IBaseView {
    void mineTeamsDetailsSuccess(TeamsStatisticsBean.DataBean dataBean);

    void mineTeamsDetailsError(String msg);

    void editNoteNicknameSuccess(String msg);

    void editNoteNicknameError(String msg);

    void giveMiningMachineSuccess(String msg);

    void giveMiningMachineError(String msg);


}
