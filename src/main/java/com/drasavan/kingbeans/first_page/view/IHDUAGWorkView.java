package com.drasavan.kingbeans.first_page.view;

import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.first_page.bean.HDUZGWorkListBean;

/**
 * Callbacks of the HDU work list screen. Errors arrive as a message string.
 */
public interface IHDUAGWorkView extends IBaseView {
    void getHDUWorkListSuccess(HDUZGWorkListBean bean);

    void getHDUWorkListError(String errorMsg);

    void HDUWorkLookSuccess(String toastStr);

    void HDUWorkLookError(String errorMsg);
}
