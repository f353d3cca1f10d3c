/*
 * Model contract for the approval screens: fetch a page of approvals, approve, or reject. Each
 * method posts params to url and reports the outcome through a single callback.
 */
package com.drasavan.kingbeans.mine.module.approval.model;

import com.drasavan.kingbeans.common.callback.OnCommonSingleParamCallback;
import com.drasavan.kingbeans.mine.module.approval.bean.ApprovalListBean;

import java.util.Map;

public interface IApprovalModel {

    void getApprovalList(String url, Map<String, String> params, OnCommonSingleParamCallback<ApprovalListBean> callback);

    void approvalAdopt(String url, Map<String, String> params, OnCommonSingleParamCallback<String> callback);

    void approvalReject(String url, Map<String, String> params, OnCommonSingleParamCallback<String> callback);

}
