/*
 * Base request body that carries the cached login token and a persistent device id in every DTO.
 * CacheUtils.init must have run before any DTO is built.
 */
package com.velletra.net;

import android.text.TextUtils;

import com.velletra.net.util.SharePreferenceUtils;

import java.util.UUID;

public class BaseDto {
    private String token = CacheUtils.getLoginData().getToken();
    private String deviceId = deviceId();

    /**
     * Synchronized so that two concurrent first calls cannot each store a different random id.
     */
    private static synchronized String deviceId() {
        String id = (String) SharePreferenceUtils.get("device_id", "");
        if (TextUtils.isEmpty(id)) {
            id = UUID.randomUUID().toString();
            SharePreferenceUtils.put("device_id", id);
        }
        return id;
    }
}
