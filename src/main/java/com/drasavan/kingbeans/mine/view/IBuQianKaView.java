/*
 * Callbacks for a BuQianKa list request: the whole list bean on success, or an error message on
 * failure.
 */
package com.drasavan.kingbeans.mine.view;

import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.mine.bean.BuQianKaListBean;

public interface IBuQianKaView extends IBaseView {
    void getBuQianKaListSuccess(BuQianKaListBean buQianKaListBean);
    void getBuQianKaListError(String message);
}
