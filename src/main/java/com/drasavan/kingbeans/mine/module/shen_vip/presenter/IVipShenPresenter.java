/*
 * Declares the four requests a VIP-upgrade screen can make, each taking the endpoint URL and the
 * request body map that is sent.
 */
package com.drasavan.kingbeans.mine.module.shen_vip.presenter;

import java.util.Map;

public interface IVipShenPresenter {
    /**
     * 初始化视图数据
     */
    void initVipShenInfo(String url, Map<String, String> bodyParams);

    /**
     * 支付宝支付升级申请人
     */
    void paymentVipShenOrder(String url, Map<String, String> bodyParams);

    /**
     * 获取用户申请升级信息
     */
    void getMineVipShenInfo(String url, Map<String, String> bodyParams);

    /**
     * 根据用户id查询用户信息
     */
    void userInfo(String url, Map<String, String> bodyParams);

}
