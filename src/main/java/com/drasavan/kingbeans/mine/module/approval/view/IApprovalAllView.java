/*
 * Callbacks for a view that shows the full approval list, receiving either the parsed list bean or
 * an error message.
 */
package com.drasavan.kingbeans.mine.module.approval.view;

import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.mine.module.approval.bean.ApprovalListBean;

/**
 * @Description 审批中心View层获取全部数据接口
 */
public interface IApprovalAllView extends IBaseView {
    void getApprovalListSuccess(ApprovalListBean approvalListBean);

    void getApprovalListError(String msg);
}
