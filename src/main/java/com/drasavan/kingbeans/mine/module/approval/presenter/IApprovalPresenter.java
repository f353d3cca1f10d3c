/*
 * Declares the approval center's three requests, list, approve and reject, each taking an endpoint
 * url and a map of form parameters.
 */
package com.drasavan.kingbeans.mine.module.approval.presenter;

import java.util.Map;

/**
 * @Description 审批中心p层接口
 */
public interface IApprovalPresenter {
    void getApprovalList(String url, Map<String, String> params);

    void approvalAdopt(String url, Map<String, String> params);

    void approvalReject(String url, Map<String, String> params);
}
