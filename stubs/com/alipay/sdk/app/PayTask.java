// Stand-in for the Alipay SDK's PayTask (SDK not served): a plain stand-in, only the members this app calls.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * There is no Alipay client here, so every payment answers "not paid": resultStatus "6001"
 * (the user cancelled). Only a test's own call to setAnswerPaid(true) makes it answer "9000"
 * (paid). The result map has the keys the real SDK returns: resultStatus, result and memo.
 */
public class PayTask {
    public static final String STATUS_PAID = "9000";
    public static final String STATUS_CANCELLED = "6001";

    private static volatile boolean answerPaid;

    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /** For tests only: true makes every later payment answer paid, false answers cancelled. */
    public static void setAnswerPaid(boolean paid) {
        answerPaid = paid;
    }

    /** Blocks like the real call (it is run off the main thread) and answers at once. */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        if (answerPaid) {
            result.put("resultStatus", STATUS_PAID);
            result.put("memo", "");
        } else {
            result.put("resultStatus", STATUS_CANCELLED);
            result.put("memo", "用户中途取消");
        }
        result.put("result", "");
        return result;
    }
}
