/*
 * Singleton that starts an app payment either through the WeChat API or through Alipay's PayTask,
 * chosen by pay type. Callers set the activity and the IWXAPI on the shared instance with chained
 * setters before pay runs.
 */
package com.velletra.net;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.velletra.net.constants.PayTypeEnum;

import java.lang.ref.WeakReference;

public class PayDao {
    private static final PayDao INSTANCE = new PayDao();
    private WeakReference<Activity> activity; // 不让单例留住已关闭的页面
    private IWXAPI api;

    public static PayDao getInstance() {
        return INSTANCE;
    }

    public PayDao setActivity(Activity activity) {
        this.activity = new WeakReference<>(activity);
        return this;
    }

    public PayDao setApi(IWXAPI api) {
        this.api = api;
        return this;
    }

    // 调起支付（后台线程）：微信为请求已发出，支付宝为 9000 已支付
    boolean pay(PayTypeEnum payType, String payInfo) {
        // Only WXPAY_APP goes to WeChat; every other pay type is sent to Alipay.
        if (payType == PayTypeEnum.WXPAY_APP)
            return api != null && api.sendReq(new Gson().fromJson(payInfo, PayReq.class));
        return "9000".equals(new PayTask(activity.get()).payV2(payInfo, true).get("resultStatus"));
    }
}
