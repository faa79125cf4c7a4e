// Stand-in for Baidu's SDKInitializer (SDK not served): nothing to set up.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    public static void initialize(Context context) {}
    public static void setCoordType(CoordType type) {}
}
