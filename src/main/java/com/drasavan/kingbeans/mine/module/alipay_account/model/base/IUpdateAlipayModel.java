/*
 * Declares the data operations behind the Alipay account and payment screens: loading the user's
 * profile, submitting account fields with attached files to a given URL, and posting payment
 * parameters to a given URL. Each operation reports back through the callback's onSuccess or
 * onError.
 */
package com.drasavan.kingbeans.mine.module.alipay_account.model.base;

import com.drasavan.kingbeans.common.callback.OnCommonSingleParamCallback;
import com.drasavan.kingbeans.login.bean.UserBean;
import com.drasavan.kingbeans.mine.module.alipay_account.bean.UpdateAlipayAccountBean;

import java.io.File;
import java.util.List;
import java.util.Map;

public interface IUpdateAlipayModel {
    void queryUserData(OnCommonSingleParamCallback<UserBean> onCommonSingleParamCallback);
    void updateAlipayAccount(String url,Map<String, String> map, List<File> file, OnCommonSingleParamCallback<UpdateAlipayAccountBean.DataBean> onCommonSingleParamCallback);
    void payment(String url,Map<String, String> map, OnCommonSingleParamCallback<String> onCommonSingleParamCallback);
}
