/*
 * Cached login state: user name, token, server config strings and purchased features. clearUser
 * drops the user fields but keeps config.
 */
package com.velletra.net.common.vo;

import android.text.TextUtils;

import java.util.List;
import java.util.Map;

public class LoginVO {
    private String userName;
    private String token;
    private Map<String, String> config;
    private List<UserFeatureVO> userFeatures;

    public String getConfig(String key, String def) {
        String value = config == null ? null : config.get(key);
        // An empty value counts as missing, so def is returned.
        return TextUtils.isEmpty(value) ? def : value;
    }

    public boolean getConfigBoolean(String key, boolean def) {
        String value = getConfig(key, null);
        // parseBoolean is true only for "true", ignoring case. For example, "yes" gives false,
        // while a missing key gives def.
        return value == null ? def : Boolean.parseBoolean(value);
    }

    public String getUserName() {
        return userName;
    }

    public String getToken() {
        return token;
    }

    public List<UserFeatureVO> getUserFeatures() {
        return userFeatures;
    }

    public void setUserFeatures(List<UserFeatureVO> userFeatures) {
        this.userFeatures = userFeatures;
    }

    public void clearUser() {
        userName = null;
        token = null;
        userFeatures = null;
    }
}
