/*
 * View callbacks for the two requests made by SuocangPresenterImpl. Each request has a success
 * method taking its own bean type and an error method taking a message string, and the presenter
 * hides loading before calling either one.
 */
package com.drasavan.kingbeans.mine.module.oilbeans_details.view;

import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.mine.module.oilbeans_details.bean.SuocangBean;
import com.drasavan.kingbeans.mine.module.oilbeans_details.bean.SuocangMessageBean;

public interface ISuocangView extends IBaseView {

    /**
     * 获取锁仓列表
     *
     * @param bean
     */
    void getSuocangListSuccess(SuocangBean bean);
    void getSuocangListError(String message);

    /**
     * 获取锁仓信息
     *
     * @param messageBean
     */
    void getSuocangMessageSuccess(SuocangMessageBean messageBean);
    void getSuocangMessageError(String message);

}
