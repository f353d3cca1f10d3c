// Stand-in for Dingxiang captcha's DXCaptchaView (SDK not served): a plain stand-in, only the members this app uses.
package com.dingxiang.mobile.captcha;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebView;

import java.util.HashMap;
import java.util.Map;

/**
 * The captcha check cannot run here (it needs Dingxiang's servers). After startToLoad the view
 * shows a short prompt; a tap on it answers on the main looper with DXCAPTCHA_FAIL (not passed).
 * Only a test's own call to setAnswerPassToken makes it answer DXCAPTCHA_SUCCESS with that token.
 */
public class DXCaptchaView extends WebView {
    private static volatile String answerPassToken;

    private String appId;
    private DXCaptchaListener listener;

    public DXCaptchaView(Context context) {
        super(context);
    }

    public DXCaptchaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** For tests only: a non-null token makes every later check pass with it; null fails. */
    public static void setAnswerPassToken(String token) {
        answerPassToken = token;
    }

    public void init(String appId) {
        this.appId = appId;
    }

    public void startToLoad(DXCaptchaListener captchaListener) {
        this.listener = captchaListener;
        loadDataWithBaseURL(null,
                "<html><body style=\"margin:0;text-align:center;line-height:48px;background:#eeeeee\">"
                        + "点击完成验证</body></html>",
                "text/html", "UTF-8", null);
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answer();
            }
        });
    }

    private void answer() {
        final DXCaptchaListener l = listener;
        if (l == null) {
            return;
        }
        final String token = answerPassToken;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Map<String, String> args = new HashMap<>();
                if (token != null) {
                    args.put("token", token);
                    l.handleEvent(DXCaptchaView.this, DXCaptchaEvent.DXCAPTCHA_SUCCESS, args);
                } else {
                    l.handleEvent(DXCaptchaView.this, DXCaptchaEvent.DXCAPTCHA_FAIL, args);
                }
            }
        });
    }
}
