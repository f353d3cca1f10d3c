/*
 * Callbacks for the load-more list view, with the same success and error pair as the full-list
 * view.
 */
package com.drasavan.kingbeans.mine.module.approval.view;

import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.mine.module.approval.bean.ApprovalListBean;

/**
 * @Description 审批中心View层上拉加载更多
 */
public interface IApprovalLoadingView extends IBaseView {
    void getApprovalListSuccess(ApprovalListBean approvalListBean);

    void getApprovalListError(String msg);
}
