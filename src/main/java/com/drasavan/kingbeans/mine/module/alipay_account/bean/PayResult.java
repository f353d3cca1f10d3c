package com.drasavan.kingbeans.mine.module.alipay_account.bean;

import android.text.TextUtils;

import java.util.Map;

/**
 * Result of Alipay's PayTask.payV2, built from the map it returns. "resultStatus" is the status
 * code as a string ("9000" = paid); "result" is the signed reply the server has to verify.
 */
public class PayResult {

    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        for (Map.Entry<String, String> entry : rawResult.entrySet()) {
            if (TextUtils.equals(entry.getKey(), "resultStatus")) {
                resultStatus = entry.getValue();
            } else if (TextUtils.equals(entry.getKey(), "result")) {
                result = entry.getValue();
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
