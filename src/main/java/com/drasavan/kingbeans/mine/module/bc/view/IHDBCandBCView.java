/*
 * View for the combined HDBC and BC screen. For each of five requests it has a success method
 * taking the result bean and an error method taking a message, and the presenter also calls the
 * showLoading and hideLoading it inherits from IBaseView.
 */
package com.drasavan.kingbeans.mine.module.bc.view;

import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.mine.module.bc.bean.BCDuihuanRuleBean;
import com.drasavan.kingbeans.mine.module.bc.bean.BCListBean;
import com.drasavan.kingbeans.mine.module.bc.bean.HDBCToBCBean;
import com.drasavan.kingbeans.mine.module.hdbc.bean.HDBCListBean;

public interface IHDBCandBCView extends IBaseView {

    // 获取火钻列表
    void getHDBCListSuccess(HDBCListBean data);
    void getHDBCListError(String error);

    // 获取BC列表
    void getBCListSuccess(BCListBean data);
    void getBCListError(String error);


    // 请求火钻兑换BC兑换比例
    void getHDBCDuihuanRuleSuccess(BCDuihuanRuleBean data);
    void getHDBCDuihuanRuleError(String error);

    // 将火钻兑换成BC
    void HDBCToBCSuccess(HDBCToBCBean data);
    void HDBCToBCError(String error);

    // 将BC兑换成火钻
    void BCToHDBCSuccess(HDBCToBCBean data);
    void BCToHDBCError(String error);
}
