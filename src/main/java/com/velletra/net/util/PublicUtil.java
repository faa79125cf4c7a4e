/*
 * Small Android helpers: manifest meta-data lookup, keyboard hiding, decimal rounding and the app
 * label.
 */
package com.velletra.net.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class PublicUtil {

    // 读取 AndroidManifest 中 application 的 meta-data
    public static String metadata(Context context, String key) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Object value = info.metaData == null ? null : info.metaData.get(key);
            // A missing package, missing meta-data or missing key all give "", never null.
            return value == null ? "" : value.toString();
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static void closeKeyboard(View view, Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null)
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static double round(double value, int scale) {
        double p = Math.pow(10, scale);
        // Example: round(3.14159, 2) scales to 314.159, rounds to 314, then divides back to 3.14.
        // Halves round up, so round(-2.5, 0) gives -2.0.
        return Math.round(value * p) / p;
    }

    public static String getAppName(Context context) {
        // loadLabel resolves the label resource, so the localized app name comes back.
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }
}
