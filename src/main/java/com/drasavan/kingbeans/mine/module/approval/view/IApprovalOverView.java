/*
 * Callbacks for the already-approved list view, receiving either the parsed list bean or an error
 * message.
 */
package com.drasavan.kingbeans.mine.module.approval.view;

import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.mine.module.approval.bean.ApprovalListBean;

/**
 * @Description 审批中心View层已审批但数据接口
 */
public interface IApprovalOverView extends IBaseView {
    void getApprovalListSuccess(ApprovalListBean approvalListBean);

    void getApprovalListError(String msg);
}
