/*
 * View for a screen that loads only the BC list, receiving either the list bean or an error text.
 */
package com.drasavan.kingbeans.mine.module.bc.view;

import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.mine.module.bc.bean.BCListBean;

public interface IBCView extends IBaseView {

    // 获取BC列表
    void getBCListSuccess(BCListBean data);
    void getBCListError(String error);
}
