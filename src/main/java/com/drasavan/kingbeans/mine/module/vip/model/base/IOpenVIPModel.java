/*
 * Declares the five asynchronous VIP requests that OpenVIPModelImpl implements: buyer and seller
 * purchases, card display, consumption records and the payment result. Each takes a URL and form
 * fields and reports through a single-parameter callback typed to its result, instead of returning
 * a value.
 */
package com.drasavan.kingbeans.mine.module.vip.model.base;

import com.drasavan.kingbeans.common.bean.AlipayPaymentBean;
import com.drasavan.kingbeans.common.callback.OnCommonSingleParamCallback;
import com.drasavan.kingbeans.mine.module.vip.bean.ConsumptionRecordBean;
import com.drasavan.kingbeans.mine.module.vip.bean.VipMessageBean;

import java.util.Map;

public interface IOpenVIPModel {

    /**
     * 购买VIP(买方)
     */
    void buyerMember(String url, Map<String,String> post, OnCommonSingleParamCallback<AlipayPaymentBean.DataBean> callback);

    /**
     * 购买VIP(卖方)
     */
    void sellerMember(String url,Map<String,String> post, OnCommonSingleParamCallback<AlipayPaymentBean.DataBean> callback);

    /**
     * VIP会员卡展示
     */
    void vipCardStyle(String url, Map<String,String> post, OnCommonSingleParamCallback<VipMessageBean> callback);

    /**
     * VIP会员查询消费记录
     */
    void vipSearchConsumptionRecord(String url, Map<String,String> post, OnCommonSingleParamCallback<ConsumptionRecordBean> callback);

    /**
     * 获取支付结果
     */
    void getVipPaymentEnd(String url, Map<String,String> post, OnCommonSingleParamCallback<String> callback);

}
