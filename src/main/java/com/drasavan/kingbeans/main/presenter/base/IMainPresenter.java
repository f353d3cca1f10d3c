/*
 * Declares the requests that a presenter for the main screens must handle, such as version checks,
 * the new-user award, coupon lists and user info. Each method takes an endpoint URL and a map of
 * body parameters, and returns nothing.
 */
package com.drasavan.kingbeans.main.presenter.base;

import java.util.Map;

public interface IMainPresenter {
    void versionUpdate(String url, Map<String, String> bodyParams);

    void getNewUserJinagli(String url, Map<String, String> bodyParams);

    void initNewUserJinagli(String url, Map<String, String> bodyParams);

    void showDealsRules(String url, Map<String, String> bodyParams);

    void downloadApp(String url, Map<String, String> bodyParams);

    void appContentLength(String url, Map<String, String> bodyParams);

    void byTkl(String url, Map<String, String> bodyParams);

    void getMessage(String url, Map<String, String> bodyParams);

    void userInfo(String url, Map<String, String> bodyParams);

    void receiveRookieAward(String url, Map<String, String> bodyParams);

    void getYouhuiList(String url, Map<String, String> bodyParams);
}
