package com.drasavan.kingbeans.first_page.view;

import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.first_page.bean.HDUZGWorkListBean;

/**
 * Callbacks of the HDU red-packet help screen. Errors arrive as a message string.
 */
public interface IHDURedZhuliView extends IBaseView {
    void getHDUWorkListSuccess(HDUZGWorkListBean bean);

    void getHDUWorkListError(String message);

    void HDUWorkLookSuccess(String toast);

    void HDUWorkLookError(String message);
}
