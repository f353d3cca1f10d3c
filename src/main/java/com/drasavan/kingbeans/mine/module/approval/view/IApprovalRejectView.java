/*
 * Callbacks a view implements to learn the result of a reject request, each carrying a message
 * string.
 */
package com.drasavan.kingbeans.mine.module.approval.view;

import com.drasavan.kingbeans.base.IBaseView;

/**
 * @Description 审批中心View层审核不通过error success
 */
public interface IApprovalRejectView extends IBaseView {
    void approvalRejectSuccess(String msg);

    void approvalRejectError(String msg);
}
