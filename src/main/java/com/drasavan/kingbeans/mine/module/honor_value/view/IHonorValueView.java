/*
 * View side of the honor value request: on top of IBaseView's loading calls, it receives the
 * DataBean on success or a message on error.
 */
package com.drasavan.kingbeans.mine.module.honor_value.view;

import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.mine.module.honor_value.bean.HonorValueBean;

/**
 * 荣誉值 View 接口
 *
 */
public interface IHonorValueView extends IBaseView {

    void honorValueSuccess(HonorValueBean.DataBean dataBean);

    void honorValueError(String message);

}
