/*
 * Pairs a success and an error callback for each result a real-name authentication screen
 * receives: token check, stored identity info, manual authentication and its payment, AI
 * authentication info and submission, and the user profile. Each success method takes the parsed
 * bean or its nested data part, and each error method takes a string. Manual payment and AI
 * submission both deliver AlipayPaymentBean data on success.
 */
package com.drasavan.kingbeans.mine.module.real_name_authentication.view;

import com.drasavan.kingbeans.base.IBaseView;
import com.drasavan.kingbeans.login.bean.UserBean;
import com.drasavan.kingbeans.mine.bean.VerifyTokenBean;
import com.drasavan.kingbeans.mine.module.real_name_authentication.bean.AiReanlNameInfoBean;
import com.drasavan.kingbeans.mine.module.real_name_authentication.bean.AlipayPaymentBean;
import com.drasavan.kingbeans.mine.module.real_name_authentication.bean.RealNameInfoBean;

public interface IRealNameAuthenticationView extends IBaseView {
    void verifyTokenSuccess(VerifyTokenBean.DataBean data);

    void verifyTokenError(String error);

    void realNameInfoSuccess(RealNameInfoBean.DataBean data);

    void realNameInfoError(String error);

    void realNameAuthenticationSuccess(RealNameInfoBean status);

    void realNameAuthenticationPaymentSuccess(AlipayPaymentBean.DataBean data);

    void realNameAuthenticationError(String error);

    void realNameAuthenticationPaymentError(String status);

    void aiAuthenticationInfoSuccess(AiReanlNameInfoBean info);

    void aiAuthenticationInfoError(String status);

    void aiAuthenticationSuccess(AlipayPaymentBean.DataBean data);

    void aiAuthenticationError(String error);

    void userInfoSuccess(UserBean info);

    void userInfoError(String status);
}
