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
        if (def instanceof Integer)
            return sp.getInt(key, (Integer) def);
        if (def instanceof Long)
            return sp.getLong(key, (Long) def);
        if (def instanceof Float)
            return sp.getFloat(key, (Float) def);
        return sp.getString(key, (String) def);
    }

    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = sp.edit();
        if (value instanceof Boolean)
            editor.putBoolean(key, (Boolean) value);
        else if (value instanceof Integer)
            editor.putInt(key, (Integer) value);
        else if (value instanceof Long)
            editor.putLong(key, (Long) value);
        else if (value instanceof Float)
            editor.putFloat(key, (Float) value);
        else
            editor.putString(key, value == null ? null : value.toString());
        editor.apply();
    }
}
