/*
 * View callbacks for loading the inspection list as a JianceListBean, or an error message on
 * failure.
 */
package com.drasavan.kingbeans.car_lives.view;

import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.car_lives.bean.JianceListBean;

public interface IMianfeiJIanceMessageView extends IBaseView {

    void getJianceListSuccess(JianceListBean bean);

    void getJianceListError(String errorMsg);

}
