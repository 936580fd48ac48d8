/* Stand-in for the Alipay SDK, which no registry serves: there is no Alipay here, so every
 * payment ends unpaid, reported as the user cancelling (resultStatus 6001) with a memo saying
 * why. It never reports success. */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    /** Answers at once with resultStatus, result and memo. */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "此处没有支付宝，未支付 (no Alipay here)");
        return result;
    }
}
