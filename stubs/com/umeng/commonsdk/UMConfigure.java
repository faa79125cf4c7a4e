// Stand-in for Umeng's UMConfigure (the served jar fails the JVM verifier): does nothing.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static void preInit(Context context, String appKey, String channel) {}
}
