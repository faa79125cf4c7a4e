/*
 * Application subclass that prepares process-wide state at startup: a static handle to itself, a
 * shared PoiBean, the cache layer, an analytics pre-initialisation gated by a stored preference,
 * and a VM StrictMode policy. Baidu map SDK setup is kept in initBaiduSdk, which onCreate does not
 * call.
 */
package com.velletra.sjjjdtsbt;

import android.content.Context;
import android.os.Build;
import android.os.StrictMode;

import androidx.multidex.MultiDex;

import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velletra.net.CacheUtils;
import com.velletra.net.NetApplication;
import com.velletra.net.util.PublicUtil;
import com.velletra.net.util.SharePreferenceUtils;
import com.velletra.sjjjdtsbt.bean.PoiBean;
import com.umeng.commonsdk.UMConfigure;
import com.yingyongduoduo.ad.c.a;

public class BaseApplication extends NetApplication {
    private static BaseApplication instance;
    public static PoiBean poiBean;

    static { // 列表的默认 Footer, 没有 Footer 时 finishLoadMore() 不会离开加载状态
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context));
    }

    public static BaseApplication getInstance() {
        return instance;
    }


    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex must be installed here, before onCreate runs, so classes held in secondary dex
        // files can be loaded.
        MultiDex.install(this);


    }

    public void initBaiduSdk() {
        try {
            //获取context上下文
            SDKInitializer.initialize(getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
            // If initialising with the application context throws, it retries once with this
            // Application object itself.
            SDKInitializer.initialize(this);
        }
        //设置使用的坐标类型为BD09LL
        SDKInitializer.setCoordType(CoordType.BD09LL);
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // getInstance returns null until this assignment has run.
        instance=this;
        poiBean=new PoiBean();
        CacheUtils.init(this);


        // The flag defaults to false, so on a fresh install the Umeng pre-initialisation runs with
        // the values PublicUtil.metadata returns for UMENG_APPKEY and UMENG_CHANNEL.
        boolean iscontrol= (boolean) SharePreferenceUtils.get("isReadPrivacy",false);
        if(!iscontrol) {
            UMConfigure.preInit(this, PublicUtil.metadata(this, "UMENG_APPKEY"), PublicUtil.metadata(this, "UMENG_CHANNEL"));
        }

        a.I(this);

        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        if (Build.VERSION.SDK_INT >= 24) {
            builder.detectFileUriExposure();
        }

    }


}
