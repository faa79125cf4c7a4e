/*
 * Runs its single test method through JUnitCore from main and exits with 0 on success, 1
 * otherwise. The test builds MainActivity, lets background work run for 1.5 s of real time, drains
 * the main looper so posted callbacks apply, then prints the text of visible TextViews depth
 * first.
 */
package com.velletra.sjjjdtsbt;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velletra.sjjjdtsbt.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

// 启动器: 宿主 Robolectric 创建 BaseApplication 与启动页 MainActivity, 打印屏幕上显示的文字
@RunWith(RobolectricTestRunner.class)
public class Launcher {
    public static void main(String[] args) {
        System.exit(new JUnitCore().run(Request.method(Launcher.class, "start")).wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Thread.sleep(1500);
        shadowOf(Looper.getMainLooper()).idle();
        print(activity.getWindow().getDecorView());
    }

    private static void print(View view) {
        // A hidden or gone view skips its whole subtree, so text inside it is never printed.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
