/*
 * Declares the model operations for sign-in, registration, verification codes, profile edits,
 * password reset, phone unbinding, launch data, and app update and download. Every method returns
 * void and delivers its outcome through a callback: a typed value on success or an error message
 * string on failure. The download callback also reports progress. Most methods take a url plus a
 * string map of request parameters. queryUserData takes neither, and personalInfo also takes a
 * list of files.
 */
package com.drasavan.kingbeans.login.model.base;

import com.drasavan.kingbeans.common.callback.OnCommonSingleParamCallback;
import com.drasavan.kingbeans.common.callback.OnDownloadCallback;
import com.drasavan.kingbeans.login.bean.LaunchImgBean;
import com.drasavan.kingbeans.login.bean.UserBean;
import com.drasavan.kingbeans.mine.bean.VersionUpdateBean;

import java.io.File;
import java.util.List;
import java.util.Map;

public interface ILoginModel {

    // 启动页
    void launchImv(String url, Map<String, String> map, OnCommonSingleParamCallback<LaunchImgBean> callback);

    /**
     * Reports a String on success. In the presenter, the only caller is the path taken when the
     * attached view is a launch screen.
     */
    void upAppointmentStatue(String url, Map<String, String> map, OnCommonSingleParamCallback<String> callback);

    // 登录
    void login(String url, Map<String, String> map, OnCommonSingleParamCallback<String> callback);

    // 查询个人信息
    void queryUserData(OnCommonSingleParamCallback<UserBean> callback);

    // 注册
    void register(String url, Map<String, String> map, OnCommonSingleParamCallback<String> callback);

    // 判断邀请码是否有效
    void invitationCodeIsExist(String url, Map<String, String> map, OnCommonSingleParamCallback<String> callback);

    // 获取验证码
    void getVerificationCode(String url, Map<String, String> map, OnCommonSingleParamCallback<String> callback);

    // 更新个人信息
    void personalInfo(String url, Map<String, String> map, List<File> list, OnCommonSingleParamCallback<String> callback);

    // 忘记密码
    void forgotPassword(String url, Map<String, String> map, OnCommonSingleParamCallback<String> callback);

    // 解绑手机号
    void untyingMobilePhone(String url, Map<String, String> map, OnCommonSingleParamCallback<String> callback);

    // APP更新
    void versionUpdate(String url, Map<String, String> map, OnCommonSingleParamCallback<VersionUpdateBean.DataBean> callback);

    // 获取服务器app大小
    void appContentLength(String url, Map<String, String> map, OnCommonSingleParamCallback<Long> callback);

    // 下载APP
    void downloadApp(String url, Map<String, String> map, OnDownloadCallback<String> callback);

}
