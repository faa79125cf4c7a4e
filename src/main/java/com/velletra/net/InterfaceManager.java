/*
 * Wraps the common API calls and keeps the login cache in step with their results. resetLoginDate,
 * getVipList and pay each run on a new thread and report through EventBus. login and cancelAccount
 * return directly and block the caller, so they must be called from a background thread. A
 * successful login is written to CacheUtils, and a successful cancellation clears the cached user.
 */
package com.velletra.net;

import android.app.Activity;

import com.velletra.net.common.CommonApiService;
import com.velletra.net.common.vo.LoginVO;
import com.velletra.net.common.vo.OrderVO;
import com.velletra.net.common.vo.ProductVO;
import com.velletra.net.constants.PayTypeEnum;
import com.velletra.net.event.AutoLoginEvent;
import com.velletra.net.event.PayEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class InterfaceManager {

    private static CommonApiService service() {
        // Returns a new proxy on each call; all proxies share the single Retrofit client.
        return HttpUtils.getInstance().getService(CommonApiService.class);
    }

    public static class LoginInterface {
        // 后台重新自动登录
        public static void resetLoginDate() {
            new Thread(() -> {
                // The BaseDto carries the cached token and device id. AutoLoginEvent is posted
                // whether or not the call succeeded.
                DataResponse<LoginVO> res = service().autoLogin(new BaseDto());
                boolean ok = res.success() && res.getData() != null;
                if (ok)
                    CacheUtils.setLoginData(res.getData());
                EventBus.getDefault().post(new AutoLoginEvent(ok));
            }).start();
        }

        public static DataResponse<LoginVO> login(String userName, String password) {
            DataResponse<LoginVO> res = service().login(new LoginDto(userName, password));
            if (res.success() && res.getData() != null)
                CacheUtils.setLoginData(res.getData());
            return res;
        }

        public static DataResponse<Object> cancelAccount() {
            DataResponse<Object> res = service().cancelAccount(new BaseDto());
            if (res.success())
                CacheUtils.exitLogin();
            return res;
        }
    }

    public static class PayInterface {
        public static void getVipList() {
            new Thread(() -> {
                DataResponse<List<ProductVO>> res = service().productList(new BaseDto());
                // A failed request posts an empty list, the same as a reply with no products.
                EventBus.getDefault().post(res.success() && res.getData() != null
                        ? new ArrayList<>(res.getData()) : new ArrayList<ProductVO>());
            }).start();
        }

        public static void pay(Activity activity, ProductVO product, PayTypeEnum payType, String desc, String extra) {
            new Thread(() -> {
                DataResponse<OrderVO> res = service().createOrder(new CreateOrderDto(product.getId(), payType, desc, extra));
                PayEvent event;
                // There are three outcomes: order creation failed (the event carries the server
                // message), PayDao returned true (the event carries the order number), or PayDao
                // returned false (the event carries the cancel message).
                if (!res.success() || res.getData() == null)
                    event = new PayEvent(false, null, res.getMsg());
                else if (PayDao.getInstance().setActivity(activity).pay(payType, res.getData().getPayInfo()))
                    event = new PayEvent(true, res.getData().getOrderNo(), null);
                else
                    event = new PayEvent(false, null, "支付已取消");
                EventBus.getDefault().post(event);
            }).start();
        }
    }
}
