/*
 * Declares the actions a real-name or feedback screen can ask its presenter for. Each takes a
 * request URL and string parameters, some also take files, and each returns nothing, so results
 * reach the view rather than the caller.
 */
package com.drasavan.kingbeans.mine.module.real_name_authentication.presenter.base;

import java.io.File;
import java.util.List;
import java.util.Map;

/**
 * The verifyToken overloads differ only by the file list. aiAuthentication takes its files as a
 * map with string keys, while verifyToken and submitFeedback take a list.
 */
public interface IRealNameAuthenticationPresenter {

    /**
     * 人脸验证
     */
    void  realNameAuthentication(String url, Map<String,String> map);
    /**
     * 验证人脸
     */
    void verifyToken(String url, Map<String,String> map);
    /**
     * 验证人脸
     */
    void verifyToken(String url, Map<String,String> map, List<File> files);
    /**
     * 实名认证信息
     */
    void realNameInfo(String url, Map<String,String> map);
    /**
     *获取用户信息
     */
    void userInfo(String url, Map<String,String> map);

    /**
     *实名认证支付费用
     */
    void realAuthenticationPayment(String url, Map<String,String> map);

    /**
     * 辅助认证信息
     */
    void aiAuthenticationInfo(String url, Map<String,String> map);
    /**
     * 提交反馈信息
     */
    void submitFeedback(String url, Map<String,String> map, List<File> files);
    /**
     *辅助认证支付费用
     */
    void aiAuthentication(String url, Map<String,String> map, Map<String, File> files);
}
