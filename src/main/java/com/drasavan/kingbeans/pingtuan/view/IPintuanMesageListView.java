/*
 * Callbacks for a team list request that deliver either a PintuanTeamListBean or an error message.
 */
package com.drasavan.kingbeans.pingtuan.view;

import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.pingtuan.bean.PintuanTeamListBean;

public interface IPintuanMesageListView extends IBaseView {
    void teamsListSuccess(PintuanTeamListBean listBean);

    void teamsListError(String message);
}
