/*
 * Declares the asynchronous requests issued for the main screen, each taking a URL and a string
 * parameter map and returning nothing. Results arrive later through the callback, whose type
 * parameter fixes what a success carries: a bean, a String or a Long. The two download operations
 * take an OnDownloadCallback instead, which in the presenter also delivers progress values.
 */
package com.drasavan.kingbeans.main.model.base;

import com.drasavan.kingbeans.common.callback.OnCommonSingleParamCallback;
import com.drasavan.kingbeans.common.callback.OnDownloadCallback;
import com.drasavan.kingbeans.first_page.bean.MessageBean;
import com.drasavan.kingbeans.main.bean.ByTklBean;
import com.drasavan.kingbeans.main.bean.NewUserJiangliBean;
import com.drasavan.kingbeans.main.bean.YouhuiBean;
import com.drasavan.kingbeans.mine.bean.UserInfoBean;
import com.drasavan.kingbeans.mine.bean.VersionUpdateBean;

import java.util.Map;

public interface IMainModel {
    void versionUpdate(String url, Map<String, String> params, OnCommonSingleParamCallback<VersionUpdateBean.DataBean> callback);

    void appContentLength(String url, Map<String, String> params, OnCommonSingleParamCallback<Long> callback);

    /**
     * downloadApp and downloadShopApp share one signature, and the presenter chooses between them
     * by the attached view's type.
     */
    void downloadApp(String url, Map<String, String> params, OnDownloadCallback<String> callback);

    void downloadShopApp(String url, Map<String, String> params, OnDownloadCallback<String> callback);

    void showDealsRules(String url, Map<String, String> params, OnCommonSingleParamCallback<String> callback);

    void userInfo(String url, Map<String, String> params, OnCommonSingleParamCallback<UserInfoBean> callback);

    void byTkl(String url, Map<String, String> params, OnCommonSingleParamCallback<ByTklBean> callback);

    void receiveRookieAward(String url, Map<String, String> params, OnCommonSingleParamCallback<String> callback);

    void initNewUserJinagli(String url, Map<String, String> params, OnCommonSingleParamCallback<NewUserJiangliBean> callback);

    void getNewUserJinagli(String url, Map<String, String> params, OnCommonSingleParamCallback<String> callback);

    void getYouhuiList(String url, Map<String, String> params, OnCommonSingleParamCallback<YouhuiBean> callback);

    void getMessage(String url, Map<String, String> params, OnCommonSingleParamCallback<MessageBean.DataBean> callback);
}
