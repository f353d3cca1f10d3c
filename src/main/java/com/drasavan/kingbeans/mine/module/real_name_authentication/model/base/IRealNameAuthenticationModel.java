/*
 * Declares the data calls the real-name presenter relies on, from face checks and verification
 * info to user info, payment, assisted review and feedback. Each takes a request URL and a map of
 * string parameters, and some also take files, either as a plain list or as a map with string
 * keys. Every method returns void and delivers its outcome through an OnCommonSingleParamCallback
 * typed to the bean it produces, so callers must handle both onSuccess and onError.
 */
package com.drasavan.kingbeans.mine.module.real_name_authentication.model.base;

import com.drasavan.kingbeans.common.callback.OnCommonSingleParamCallback;
import com.drasavan.kingbeans.login.bean.UserBean;
import com.drasavan.kingbeans.mine.bean.VerifyTokenBean;
import com.drasavan.kingbeans.mine.module.real_name_authentication.bean.AiReanlNameInfoBean;
import com.drasavan.kingbeans.mine.module.real_name_authentication.bean.AlipayPaymentBean;
import com.drasavan.kingbeans.mine.module.real_name_authentication.bean.RealNameInfoBean;

import java.io.File;
import java.util.List;
import java.util.Map;

/**
 * The two verifyToken overloads differ only by the extra list of files and deliver the same
 * VerifyTokenBean.DataBean. aiAuthentication delivers the same AlipayPaymentBean.DataBean type as
 * realAuthenticationPayment.
 */
public interface IRealNameAuthenticationModel {

    /**
     * 人脸识别
     */
    void realNameAuthentication(String url, Map<String,String> map,OnCommonSingleParamCallback<RealNameInfoBean> callback);

    /**
     * 验证人脸
     */
    void verifyToken(String url, Map<String,String> map,OnCommonSingleParamCallback<VerifyTokenBean.DataBean> callback);

    /**
     * 验证人脸图片
     */
    void verifyToken(String url, Map<String,String> map, List<File> files, OnCommonSingleParamCallback <VerifyTokenBean.DataBean> callback);

    /**
     * 实名认证信息
     */
    void realNameInfo(String url, Map<String,String> map,OnCommonSingleParamCallback <RealNameInfoBean.DataBean> callback);

    /**
     *获取用户信息
     */
    void userInfo(String url, Map<String,String> map,OnCommonSingleParamCallback <UserBean> callback);

    /**
     *实名认证支付费用
     */
    void realAuthenticationPayment(String url, Map<String,String> map, OnCommonSingleParamCallback <AlipayPaymentBean.DataBean> callback);


    /**
     * 辅助认证信息
     */
    void aiAuthenticationInfo(String url, Map<String,String> map, OnCommonSingleParamCallback <AiReanlNameInfoBean> callback);
    /**
     * 提交反馈信息
     */
    void submitFeedback(String url, Map<String,String> map, List<File> files, OnCommonSingleParamCallback <String> callback);
    /**
     * 人工认证审查
     */
    void aiAuthentication(String url, Map<String,String> map, Map<String,File> files, OnCommonSingleParamCallback <AlipayPaymentBean.DataBean> callback);
}
