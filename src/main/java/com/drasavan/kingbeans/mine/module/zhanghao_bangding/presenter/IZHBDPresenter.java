/*
 * Declares the four account-binding requests a presenter accepts, each taking an endpoint URL and
 * a request parameter map.
 */
package com.drasavan.kingbeans.mine.module.zhanghao_bangding.presenter;

import java.util.Map;

public interface IZHBDPresenter {

    void getZhuanghaoMessage(String url, Map<String, String> params);


    void putMuZhanghao(String url, Map<String, String> params);


    void userInfo(String url, Map<String, String> params);


    void zhuanzhagnMuZhanghao(String url, Map<String, String> params);
}
