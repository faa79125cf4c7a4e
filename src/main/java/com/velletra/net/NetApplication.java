/*
 * Startup order matters: app and the preferences are set before the auto-login thread starts,
 * because that thread reads both.
 */
package com.velletra.net;

import android.app.Application;

public class NetApplication extends Application {
    static NetApplication app;

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
        CacheUtils.init(this);
        // 设备自动登录
        InterfaceManager.LoginInterface.resetLoginDate();
    }
}
