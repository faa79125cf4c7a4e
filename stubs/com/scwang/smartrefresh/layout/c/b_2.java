// Obfuscated name shim: SmartRefreshLayout 1.x's density util c.b, dp to px.
package com.scwang.smartrefresh.layout.c;

import android.content.res.Resources;

public class b_2 {
    public static int b(float dp) { return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f); }
}
