/*
 * Copies the resultStatus, result and memo entries of the payment result map into fields. Other
 * keys are ignored, and a null map leaves all three fields null.
 */
package com.lanrovio.baselib.utils.alipay;

import android.text.TextUtils;

import java.util.Map;

/**
 * 支付宝支付结果
 * <p>
 * Reads the map returned by the Alipay SDK's payV2: resultStatus (9000 means paid), result and memo.
 */
public class PayResult {

    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        // Matching keys inside the loop means an absent key leaves its field null instead of
        // failing.
        for (String key : rawResult.keySet()) {
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = rawResult.get(key);
            } else if (TextUtils.equals(key, "result")) {
                result = rawResult.get(key);
            } else if (TextUtils.equals(key, "memo")) {
                memo = rawResult.get(key);
            }
        }
    }

    @Override
    public String toString() {
        // Missing fields print as null, for example resultStatus={null}.
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }

    /**
     * 结果码，9000为支付成功
     */
    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
