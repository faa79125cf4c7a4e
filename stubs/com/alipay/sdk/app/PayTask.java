// Stand-in for the Alipay SDK's PayTask (billing, not rebuilt): answers "6001" (cancelled, unpaid) unless a test sets the next result.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static String nextResultStatus;

    public PayTask(Activity activity) {
    }

    // 仅对下一次 payV2 生效
    public static synchronized void setNextResultStatus(String resultStatus) {
        nextResultStatus = resultStatus;
    }

    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        synchronized (PayTask.class) {
            result.put("resultStatus", nextResultStatus == null ? "6001" : nextResultStatus);
            nextResultStatus = null;
        }
        result.put("result", "");
        return result;
    }
}
