// Stand-in for Dingxiang captcha's DXCaptchaListener (SDK not served): a plain stand-in, only the members this app uses.
package com.dingxiang.mobile.captcha;

import android.webkit.WebView;

import java.util.Map;

/**
 * Captcha events; on DXCAPTCHA_SUCCESS the args hold the "token" to verify on the server.
 */
public interface DXCaptchaListener {

    void handleEvent(WebView view, DXCaptchaEvent event, Map<String, String> args);
}
