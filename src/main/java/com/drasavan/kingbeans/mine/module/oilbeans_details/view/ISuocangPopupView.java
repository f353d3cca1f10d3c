/*
 * View callbacks for the popup set request, receiving a BaseResponse on success or an error
 * message on failure.
 */
package com.drasavan.kingbeans.mine.module.oilbeans_details.view;

import com.drasavan.kingbeans.base.BaseResponse;
import com.drasavan.kingbeans.base.IBaseView;

public interface ISuocangPopupView extends IBaseView {

    /**
     * 设置锁仓
     *
     * @param response
     */
    void setSuocangMessageSuccess(BaseResponse response);
    void setSuocangMessageError(String message);

}
