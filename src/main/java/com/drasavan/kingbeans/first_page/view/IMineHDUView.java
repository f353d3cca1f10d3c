package com.drasavan.kingbeans.first_page.view;

import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.first_page.bean.HDUListBean;

/**
 * Callbacks of the my-HDU list screen. Errors arrive as a message string.
 */
public interface IMineHDUView extends IBaseView {
    void getHDUListSuccess(HDUListBean bean);

    void getHDUListError(String message);
}
