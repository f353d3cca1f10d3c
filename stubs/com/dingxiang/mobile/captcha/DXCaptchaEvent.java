// Stand-in for Dingxiang captcha's DXCaptchaEvent (SDK not served): a plain stand-in, only the members this app uses.
package com.dingxiang.mobile.captcha;

public enum DXCaptchaEvent {
    DXCAPTCHA_SUCCESS,
    DXCAPTCHA_FAIL
}
