// Stand-in for the yingyongduoduo ad SDK's obfuscated c.a (not served): does nothing.
package com.yingyongduoduo.ad.c;

import android.content.Context;

public class a {
    public static void I(Context context) {}
}
