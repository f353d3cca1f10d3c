/*
 * Callbacks a view implements to learn whether an approval request succeeded, each carrying a
 * message string.
 */
package com.drasavan.kingbeans.mine.module.approval.view;

import com.drasavan.kingbeans.base.IBaseView;

/**
 * @Description 审批中心View层审核通过error success
 */
public interface IApprovalMessageView extends IBaseView {
    void approvalAdoptSuccess(String msg);

    void approvalAdoptError(String msg);
}
