/*
 * Declares the requests a login presenter accepts: most calls take an endpoint URL plus a map of
 * body parameters, personalInfo also takes image files, and queryUserData takes nothing. The
 * forgot-password screen fills the map with one encrypted "data" entry before calling
 * getVerificationCode or forgotPassword.
 */
package com.drasavan.kingbeans.login.presenter.base;

import java.io.File;
import java.util.List;
import java.util.Map;

public interface ILoginPresenter {

    public void forgotPassword(String url, Map<String, String> bodyParams);

    public void invitationCodeIsExist(String url, Map<String, String> bodyParams);

    public void getVerificationCode(String url, Map<String, String> bodyParams);

    public void register(String url, Map<String, String> bodyParams);

    public void login(String url, Map<String, String> bodyParams);

    public void personalInfo(String url, Map<String, String> bodyParams, List<File> imageList);

    public void launchImv(String url, Map<String, String> bodyParams);

    public void upAppointmentStatue(String url, Map<String, String> bodyParams);

    public void versionUpdate(String url, Map<String, String> bodyParams);

    public void appContentLength(String url, Map<String, String> bodyParams);

    public void downloadApp(String url, Map<String, String> bodyParams);

    public void untyingMobilePhone(String url, Map<String, String> bodyParams);

    public void queryUserData();
}
