/*
 * Wraps one private SharedPreferences file named "cache" in static calls; each call fetches the
 * store by name, then reads, writes or removes one string key.
 */
package com.solvenor.squirrelCloudPicking.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 缓存登录信息等字符串（accessToken、reFreshToken、userNum、password ...），保存在应用自己的 SharedPreferences 中。
 * 没有保存过的 key 读出 ""，调用方用 "" 判断是否登录。
 */
public class CacheUtils {
    private static final String SP_NAME = "cache";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key) {
        return sp(context).getString(key, "");
    }

    public static void saveString(Context context, String key, String value) {
        // apply() writes to disk in the background, but the next getString sees the new value at
        // once.
        sp(context).edit().putString(key, value).apply();
    }

    /**
     * After removal the key reads as "" again, the same as a key never saved.
     */
    public static void removeString(Context context, String key) {
        sp(context).edit().remove(key).apply();
    }
}
