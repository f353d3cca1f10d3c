/*
 * Declares the callback-based data calls of the mine section: code and token checks, user data,
 * real-name verification and its payment, card saving, team lists and statistics, avatar, nickname
 * and password changes, logout, order counts, two list queries, invitation address, and app
 * version check and download. Every method returns void and hands its outcome to a callback typed
 * with the parsed result, so a caller continues its flow inside that callback rather than after
 * the call. Most calls take an endpoint url plus a map of body fields, leaving both the address
 * and the parameters to the caller.
 */
package com.drasavan.kingbeans.mine.model.base;

import com.drasavan.kingbeans.common.callback.OnCommonSingleParamCallback;
import com.drasavan.kingbeans.common.callback.OnDownloadCallback;
import com.drasavan.kingbeans.mine.bean.BuQianKaListBean;
import com.drasavan.kingbeans.mine.bean.InvitationCodeUrlBean;
import com.drasavan.kingbeans.mine.bean.LaXinJuanListBean;
import com.drasavan.kingbeans.mine.bean.TeamsListBean;
import com.drasavan.kingbeans.mine.bean.TeamsStatisticsBean;
import com.drasavan.kingbeans.mine.bean.UserInfoBean;
import com.drasavan.kingbeans.mine.bean.VerifyTokenBean;
import com.drasavan.kingbeans.mine.bean.VersionUpdateBean;
import com.drasavan.kingbeans.mine.module.real_name_authentication.bean.AlipayPaymentBean;
import com.drasavan.kingbeans.mine.module.real_name_authentication.bean.RealNameInfoBean;
import com.drasavan.kingbeans.mine.module.set_meal_order_list.bean.OrderNumBean;

import java.io.File;
import java.util.List;
import java.util.Map;

/**
 * Some members depart from the url-plus-map shape: queryUserData takes only a callback,
 * updateHeadPortrait adds a list of files, and downloadApp names its first parameter filePath and
 * reports through an OnDownloadCallback rather than the single-result callback. Result types
 * differ too: some calls yield a whole response bean, others only its inner DataBean, several
 * yield a String and appContentLength yields a Long, so an implementation must deliver exactly the
 * declared type to each callback.
 */
public interface IMineModel {

    // 发送验证码
    void getVerificationCode(String url, Map<String, String> bodyParams,
                             OnCommonSingleParamCallback<String> onCommonSingleParamCallback);

    // 查询用户信息
    void userInfo(String url, Map<String, String> bodyParams,
                             OnCommonSingleParamCallback<UserInfoBean> userInfoBeanOnCommonSingleParamCallback);

    // queryUserData用户信息
    void queryUserData(OnCommonSingleParamCallback<UserInfoBean.DataBean> onCommonSingleParamCallback);

    // 验证token
    void verifyToken(String url, Map<String, String> bodyParams,
                        OnCommonSingleParamCallback<VerifyTokenBean.DataBean> onCommonSingleParamCallback);

    // 查询实名认证信息
    void realNameInfo(String url, Map<String, String> bodyParams,
                        OnCommonSingleParamCallback<RealNameInfoBean.DataBean> onCommonSingleParamCallback);

    // 实名认证费用支付
    void realNameAuthenticationPayment(String url, Map<String, String> bodyParams,
                                    OnCommonSingleParamCallback<AlipayPaymentBean.DataBean> onCommonSingleParamCallback);

    // 实名认证
    void realNameAuthentication(String url, Map<String, String> bodyParams,
                                       OnCommonSingleParamCallback<RealNameInfoBean> onCommonSingleParamCallback);

    // 保存卡信息
    void saveCard(String url, Map<String, String> bodyParams,
                                OnCommonSingleParamCallback<String> onCommonSingleParamCallback);

    // 查询团队列表
    void teamsList(String url, Map<String, String> bodyParams,
                  OnCommonSingleParamCallback<TeamsListBean.DataBean> onCommonSingleParamCallback);

    // 查询团队统计信息
    void teamsStatistics(String url, Map<String, String> bodyParams,
                   OnCommonSingleParamCallback<TeamsStatisticsBean.DataBean> onCommonSingleParamCallback);

    // 更新头像
    void updateHeadPortrait(String url, Map<String, String> bodyParams,List<File> fileList,
                             OnCommonSingleParamCallback<String> onCommonSingleParamCallback);

    // 更新昵称
    void updateNickname(String url, Map<String, String> bodyParams,
                                  OnCommonSingleParamCallback<String> onCommonSingleParamCallback);

    // 退出登录
    void logout(String url, Map<String, String> bodyParams,
                             OnCommonSingleParamCallback<String> onCommonSingleParamCallback);

    // 修改登录密码
    void changeLoginPassword(String url, Map<String, String> bodyParams,
                          OnCommonSingleParamCallback<String> onCommonSingleParamCallback);

    // 修改交易密码
    void changeDealsPassword(String url, Map<String, String> bodyParams,
                             OnCommonSingleParamCallback<String> onCommonSingleParamCallback);

    // 查询订单数量
    void getOrderNum(String url, Map<String, String> bodyParams,
                             OnCommonSingleParamCallback<OrderNumBean> onCommonSingleParamCallback);

    // 查询补签卡列表
    void getBuQianKaList(String url, Map<String, String> bodyParams,
                 OnCommonSingleParamCallback<BuQianKaListBean> onCommonSingleParamCallback);

    // 查询拉新卷列表
    void getLaxinList(String url, Map<String, String> bodyParams,
                         OnCommonSingleParamCallback<LaXinJuanListBean> onCommonSingleParamCallback);

    // 邀请码邀请地址
    void invitationCodeUrl(String url, Map<String, String> bodyParams,
                      OnCommonSingleParamCallback<InvitationCodeUrlBean.DataBean> onCommonSingleParamCallback);

    // 查询版本更新信息
    void versionUpdate(String url, Map<String, String> bodyParams,
                           OnCommonSingleParamCallback<VersionUpdateBean.DataBean> onCommonSingleParamCallback);

    // 查询app新版本包长度
    void appContentLength(String url, Map<String, String> bodyParams,
                       OnCommonSingleParamCallback<Long> onCommonSingleParamCallback);

    // 下载app
    void downloadApp(String filePath, Map<String, String> bodyParams,
                OnDownloadCallback<String> onCommonSingleParamCallback);
}
