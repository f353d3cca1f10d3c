package com.drasavan.kingbeans.mine.module.approval.view;

import com.drasavan.kingbeans.base.IBaseView;

/**
 * @Description 审批中心View层接口
 */
public interface IApprovalView extends IBaseView {
}
