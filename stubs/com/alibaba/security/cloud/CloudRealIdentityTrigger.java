// Stand-in for Aliyun real-identity's CloudRealIdentityTrigger (SDK not served): a plain stand-in, only the members this app calls.
package com.alibaba.security.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.security.realidentity.ALRealIdentityCallback;
import com.alibaba.security.realidentity.ALRealIdentityResult;

/**
 * No face verification can run here, so start() answers "not passed": AUDIT_NOT with code "-1"
 * (not verified), on the main looper. Only a test's own call to setAnswer changes the answer.
 */
public class CloudRealIdentityTrigger {
    private static volatile ALRealIdentityResult answerResult = ALRealIdentityResult.AUDIT_NOT;
    private static volatile String answerCode = "-1";

    private CloudRealIdentityTrigger() {
    }

    public static void initialize(Context context) {
        // nothing to prepare
    }

    /** For tests only: the result and code every later start() reports. */
    public static void setAnswer(ALRealIdentityResult result, String code) {
        answerResult = result;
        answerCode = code;
    }

    public static void start(Context context, String verifyToken, final ALRealIdentityCallback callback) {
        if (callback == null) {
            return;
        }
        final ALRealIdentityResult result = answerResult;
        final String code = answerCode;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onAuditResult(result, code);
            }
        });
    }
}
