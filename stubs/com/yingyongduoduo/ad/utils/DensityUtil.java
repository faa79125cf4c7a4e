// Stand-in for the yingyongduoduo ad SDK's DensityUtil (not served): dp to px.
package com.yingyongduoduo.ad.utils;

import android.content.Context;

public class DensityUtil {
    public static int dip2px(Context context, float dp) { return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f); }
}
