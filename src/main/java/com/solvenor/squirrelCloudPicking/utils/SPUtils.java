/*
 * Stores boolean flags in the private SharedPreferences file "sp_config"; each getInstance call
 * makes a new wrapper around that same store.
 */
package com.solvenor.squirrelCloudPicking.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 应用开关类的本地存储（是否首次进入、是否弹出活动弹窗等）
 */
public class SPUtils {
    private static final String SP_NAME = "sp_config";
    private final SharedPreferences sp;

    private SPUtils(Context context) {
        // The application context keeps the wrapper from holding on to an Activity.
        sp = context.getApplicationContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    /** The framework keeps one SharedPreferences per name, so each call reads the same store. */
    public static SPUtils getInstance(Context context) {
        return new SPUtils(context);
    }

    public void put(String key, boolean value) {
        // apply() saves in the background, but later reads see the new value at once.
        sp.edit().putBoolean(key, value).apply();
    }

    public boolean get(String key, boolean defValue) {
        // Same as getBoolean; defValue comes back when the key was never stored.
        return getBoolean(key, defValue);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return sp.getBoolean(key, defValue);
    }
}
