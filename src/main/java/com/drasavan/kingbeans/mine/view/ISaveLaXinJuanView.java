/*
 * Callbacks for a save-card request: a result string on success, an error message otherwise.
 */
package com.drasavan.kingbeans.mine.view;

import com.drasavan.kingbeans.base.IBaseView;

public interface ISaveLaXinJuanView extends IBaseView {
    void saveCardSuccess(String saveCardBean);
    void saveCardError(String message);
}
