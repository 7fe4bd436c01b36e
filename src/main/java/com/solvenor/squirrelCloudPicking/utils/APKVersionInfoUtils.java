/*
 * Reads the installed app's version name and compares dotted version strings segment by segment.
 */
package com.solvenor.squirrelCloudPicking.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 当前安装包的版本信息与版本号比较
 */
public class APKVersionInfoUtils {

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // A failed lookup yields "" rather than null.
            return "";
        }
    }

    /**
     * 按 "." 分段逐段比较数字
     *
     * @return version1 较新返回 1，较旧返回 -1，相同返回 0
     */
    public static int compareVersion(String version1, String version2) {
        String[] v1 = version1.split("\\.");
        String[] v2 = version2.split("\\.");
        for (int i = 0; i < Math.max(v1.length, v2.length); i++) {
            // A missing segment counts as 0, so "1.2" and "1.2.0" compare equal.
            int a = i < v1.length ? parse(v1[i]) : 0;
            int b = i < v2.length ? parse(v2[i]) : 0;
            if (a != b) {
                return a > b ? 1 : -1;
            }
        }
        return 0;
    }

    private static int parse(String part) {
        // Non-digits are stripped before parsing: "2-beta" becomes 2 and "rc" becomes 0, and
        // "1.10" against "1.9" returns 1 because 10 > 9.
        String digits = part.replaceAll("\\D", "");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }
}
