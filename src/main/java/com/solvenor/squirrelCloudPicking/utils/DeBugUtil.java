/*
 * Reads application meta-data from the manifest through PackageManager and converts it to strings
 * or booleans. Each public getter goes through value(), which returns null when the package lookup
 * fails or the meta-data bundle or key is absent; the converters then turn that null into "" or
 * false.
 */
package com.solvenor.squirrelCloudPicking.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * 读取 AndroidManifest 中 application 的 meta-data 配置：BASE_URL、IS_DEBUG、IS_XDYY、BAIDU_APP_KEY、BAIDU_SEC_KEY
 */
public class DeBugUtil {

    public static DeBugUtil newInstance() {
        return new DeBugUtil();
    }

    /** 商城服务器基地址 */
    public String BASE_URL(Context context) {
        return StringValue(context, "BASE_URL");
    }

    public boolean isDebug(Context context) {
        return booleanValue(context, "IS_DEBUG");
    }

    /**
     * Reads the boolean meta-data under whatever key is passed.
     */
    public boolean isXdyy(Context context, String key) {
        return booleanValue(context, key);
    }

    public String StringValue(Context context, String key) {
        Object value = value(context, key);
        // String.valueOf also converts non-string meta-data, e.g. an integer 5 becomes "5".
        return value == null ? "" : String.valueOf(value);
    }

    private boolean booleanValue(Context context, String key) {
        Object value = value(context, key);
        // A Boolean is returned as is; anything else goes through String.valueOf, so null becomes
        // "null" and yields false, and only text equal to "true", ignoring case, yields true.
        return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean(String.valueOf(value));
    }

    private Object value(Context context, String key) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            return metaData == null ? null : metaData.get(key);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }
}
