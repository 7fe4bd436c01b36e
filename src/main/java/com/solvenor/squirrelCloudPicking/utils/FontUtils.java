/*
 * Saves the app's font size as a string under "font_size" in the default SharedPreferences and
 * reads it back as a float, using 16 when nothing has been stored.
 */
package com.solvenor.squirrelCloudPicking.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * 设置应用字体大小
 */
public class FontUtils {
    private static final String KEY_FONT_SIZE = "font_size";
    private static final float DEFAULT_FONT_SIZE = 16f;

    public static void setFontSize(Context context, float fontSize) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = preferences.edit();
        // 以字符串保存，与 getFontSize 的读取方式保持一致
        editor.putString(KEY_FONT_SIZE, String.valueOf(fontSize));
        editor.apply();
    }

    public static float getFontSize(Context context) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        String string = preferences.getString(KEY_FONT_SIZE, String.valueOf(DEFAULT_FONT_SIZE));
        // A stored value that is not a number makes parseFloat throw NumberFormatException, which
        // this method does not catch.
        return Float.parseFloat(string);
    }
}
