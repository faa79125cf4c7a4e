/*
 * Static wrapper over one private preferences file. init must run before get or put, because sp
 * stays null until then.
 */
package com.velletra.net.util;

import android.content.Context;
import android.content.SharedPreferences;

public class SharePreferenceUtils {
    private static SharedPreferences sp;

    public static void init(Context context) {
        sp = context.getApplicationContext().getSharedPreferences("velletra_net", Context.MODE_PRIVATE);
    }

    public static Object get(String key, Object def) {
        if (def instanceof Boolean)
            return sp.getBoolean(key, (Boolean) def);
        // Any other default is cast to String; for example, an Integer default throws
        // ClassCastException.
        return sp.getString(key, (String) def);
    }

    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = sp.edit();
        if (value instanceof Boolean)
            editor.putBoolean(key, (Boolean) value);
        else
            editor.putString(key, value == null ? null : value.toString());
        // apply writes to disk asynchronously, but the new value is visible to reads at once.
        editor.apply();
    }
}
