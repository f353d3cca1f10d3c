/*
 * Callbacks for a LaXinJuan list request: the whole list bean on success, an error message
 * otherwise.
 */
package com.drasavan.kingbeans.mine.view;

import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.mine.bean.LaXinJuanListBean;

public interface ILaXinJuanView extends IBaseView {
    void getLaxinListSuccess(LaXinJuanListBean laXinJuanListBean);
    void getLaxinListError(String message);
}
