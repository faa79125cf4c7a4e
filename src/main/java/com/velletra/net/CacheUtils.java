/*
 * Stores the user's LoginVO as one JSON string in preferences and parses it again on every read.
 * Login, payment and feature-access checks are answered from that copy. exitLogin reads, edits and
 * writes back under the class lock, so it cannot interleave with setLoginData.
 */
package com.velletra.net;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.velletra.net.common.vo.LoginVO;
import com.velletra.net.common.vo.UserFeatureVO;
import com.velletra.net.constants.FeatureEnum;
import com.velletra.net.util.SharePreferenceUtils;

public class CacheUtils {
    private static final String KEY_LOGIN = "login_data";

    public static void init(Context context) {
        SharePreferenceUtils.init(context);
    }

    public static synchronized LoginVO getLoginData() {
        // Gson gives null for the empty default, so callers get a new LoginVO instead of null.
        LoginVO vo = new Gson().fromJson((String) SharePreferenceUtils.get(KEY_LOGIN, ""), LoginVO.class);
        return vo == null ? new LoginVO() : vo;
    }

    public static synchronized void setLoginData(LoginVO vo) {
        SharePreferenceUtils.put(KEY_LOGIN, new Gson().toJson(vo));
    }

    public static boolean canUse(FeatureEnum feature) {
        LoginVO vo = getLoginData();
        if (vo.getUserFeatures() == null)
            return false;
        for (UserFeatureVO f : vo.getUserFeatures()) {
            // A feature counts only while every active limit still holds. For example, limitAmount
            // true with amount 0 rejects it, and so does limitExpireTime true with an expireTime
            // earlier than now.
            if (f.getFeature() == feature && (!f.isLimitAmount() || f.getAmount() > 0)
                    && (!f.isLimitExpireTime() || f.getExpireTime() > System.currentTimeMillis()))
                return true;
        }
        return false;
    }

    public static boolean isNeedPay() {
        // A missing or empty config value falls back to true.
        return getLoginData().getConfigBoolean("isNeedPay", true);
    }

    public static boolean isLogin() {
        return !TextUtils.isEmpty(getLoginData().getUserName());
    }

    // 退出登录：保留配置，清除用户
    public static synchronized void exitLogin() {
        LoginVO vo = getLoginData();
        vo.clearUser();
        setLoginData(vo);
    }
}
