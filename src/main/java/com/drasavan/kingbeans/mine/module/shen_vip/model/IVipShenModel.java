package com.drasavan.kingbeans.mine.module.shen_vip.model;

import com.drasavan.kingbeans.common.callback.OnCommonSingleParamCallback;
import com.drasavan.kingbeans.login.bean.VipInfoBean;
import com.drasavan.kingbeans.mine.bean.UserInfoBean;
import com.drasavan.kingbeans.mine.module.shen_vip.bean.AlipayPaymentBean;
import com.drasavan.kingbeans.mine.module.shen_vip.bean.VipShenInfoBean;

import java.util.Map;

/**
 * 身份会员相关接口
 */
public interface IVipShenModel {


    /**
     * 获取身份会员信息
     *
     * @param params   接口所需参数
     * @param callback OnCommonSingleParamCallback接口实现类对象
     */
    void initVipShenInfo(String url, Map<String, String> params, OnCommonSingleParamCallback<VipShenInfoBean> callback);

    /**
     * 支付开通身份会员
     *
     * @param params   接口所需参数
     * @param callback OnCommonSingleParamCallback接口实现类对象
     */
    void paymentVipShenOrder(String url, Map<String, String> params, OnCommonSingleParamCallback<AlipayPaymentBean> callback);

    /**
     * 获取当前用户的会员信息
     *
     * @param params   接口所需参数
     * @param callback OnCommonSingleParamCallback接口实现类对象
     */
    void getMineVipShenInfo(String url, Map<String, String> params, OnCommonSingleParamCallback<VipInfoBean> callback);

    /**
     * 获取用户信息
     *
     * @param params   接口所需参数
     * @param callback OnCommonSingleParamCallback接口实现类对象
     */
    void userInfo(String url, Map<String, String> params, OnCommonSingleParamCallback<UserInfoBean> callback);
}
