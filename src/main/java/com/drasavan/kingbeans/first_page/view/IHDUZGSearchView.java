package com.drasavan.kingbeans.first_page.view;

import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.first_page.bean.HDUZGWorkListBean;

/**
 * Callbacks of the HDU work search screen. Errors arrive as a message string.
 */
public interface IHDUZGSearchView extends IBaseView {
    void getHDUWorkListSuccess(HDUZGWorkListBean bean);

    void getHDUWorkListError(String msg);
}
