/*
 * Base for the app's Robolectric tests. A static block starts the in-process ApiServer on port
 * 18080 once per class loader, and each test first swaps in a new default EventBus, then waits
 * until auto-login has filled the login config. waitFor is the common way to let background
 * requests finish: it idles the main looper and polls the condition, while launch and next build
 * activities through their full lifecycle setup.
 */
package com.velletra.sjjjdtsbt;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.velletra.net.CacheUtils;
import com.sun.net.httpserver.HttpServer;
import com.velletra.server.ApiServer;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

// 测试基类: 进程内启动 stubs/ 的替身服务器, 每个测试一条新的 EventBus, 等待后台请求回到主线程
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    public static HttpServer server;

    static {
        try {
            server = ApiServer.start(18080);
        } catch (RuntimeException alreadyRunning) { // 另一个沙箱已经启动了它
        }
    }

    @Before
    public void setUpApp() {
        // Clearing the static field makes the next EventBus.getDefault() create a new bus, so
        // subscribers left by earlier tests get no events.
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
        waitFor(() -> !CacheUtils.getLoginData().getConfig("app_download_url", "").isEmpty()); // 自动登录完成
    }

    public static void waitFor(BooleanSupplier condition) {
        // 400 rounds of 25 ms sleep give about 10 seconds before the test fails.
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        fail("条件未满足");
    }

    public static <T extends Activity> T launch(Class<T> cls) {
        return Robolectric.buildActivity(cls).setup().get();
    }

    // 打开 from 刚启动的那个 Activity
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from, Class<T> cls) {
        // getNextStartedActivity removes the intent from the queue, so each started activity can
        // be opened once; callers that only wait use peekNextStartedActivity.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }
}
