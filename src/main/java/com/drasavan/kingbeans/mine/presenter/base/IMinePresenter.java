/*
 * Presenter operations for the user's "mine" section. Almost every method takes an endpoint url
 * and a parameter map built by the calling screen; queryUserData takes no arguments, and
 * updateHeadPortrait also takes a list of files. Callers such as BuQianKaMessageActivity pass a
 * map whose only entry, "data", holds the AES-encrypted JSON of the real parameters.
 */
package com.drasavan.kingbeans.mine.presenter.base;

import java.io.File;
import java.util.List;
import java.util.Map;

/**
 * Every method returns void, so results come back through the view's callbacks, such as
 * getBuQianKaListSuccess and getBuQianKaListError in BuQianKaMessageActivity.
 */
public interface IMinePresenter{
    /*
     * 获取个人信息
     *
     * */
    void userInfo(String url, Map<String, String> params);

    /*
     * 获取晒单订单数
     * */
    void getOrderNum(String url,Map<String, String> params);
    /*
     * 查询用户信息
     * */
    void queryUserData();

    /*
     * 版本更新
     * */
    void versionUpdate(String url, Map<String, String> params);

    /*
     * 下载新版本App
     * */
    void downloadApp(String url, Map<String, String> params);

    /*
     * 修改登录密码
     * */
    void changeLoginPassword(String url, Map<String, String> params);

    /*
     * 修改交易密码
     * */
    void changeDealsPassword(String url, Map<String, String> params);

    /*
     * 修改昵称
     * */
    void updateNickname(String url, Map<String, String> params);

    /***
     * 修改头像
     */
    void updateHeadPortrait(String url, Map<String, String> params,List<File> files);
    /*
     * 实名认证支付
     * */
    void realAuthenticationPayment(String url, Map<String, String> params);
    /*
     * 获取验证码
     * */
    void getVerificationCode(String url, Map<String, String> params);

    /*
     * 根据实名信息查询
     * */
    void realNameInfo(String url, Map<String, String> params);

    /*
     * 实名认证
     * */
    void realNameAuthentication(String url, Map<String, String> params);

    /**
     * Follows the same url-plus-parameters shape as the methods around it.
     */
    void saveCard(String url, Map<String, String> params);

    /*
     * 获取邀请码页面地址
     * */
    void invitationCodeUrl(String url, Map<String, String> params);

    /*
     * 同步token
     * */
    void verifyToken(String url, Map<String, String> params);
    /*
     * 退出登录
     * */
    void logout(String url, Map<String, String> params);

    /*
     * 获取拉新列表数据
     * */
    void getLaxinList(String url,Map<String, String> params);

    /*
     * 获取补签卡列表数据
     * */
    void getBuQianKaList(String url,Map<String, String> params);

    void appContentLength(String url, Map<String, String> params);

}
