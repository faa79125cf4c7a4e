/*
 * Computes a screen position that places a popup directly above an anchor view.
 */
package com.velletra.sjjjdtsbt.utils;

import android.view.View;

public class PopupPositionUtil {

    // 弹窗显示在锚视图上方：x 与锚视图对齐，y 为锚视图顶部减去弹窗高度
    public static int[] calculatePosition(View anchor, View popup) {
        popup.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int[] location = new int[2];
        // With a null anchor, x stays 0 and y becomes minus the popup height.
        if (anchor != null) {
            anchor.getLocationOnScreen(location);
        }
        location[1] -= popup.getMeasuredHeight();
        return location;
    }
}
