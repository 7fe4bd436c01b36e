package com.baidu.techain.ac;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for Baidu techain's TH (the push SDK entry). Push is a remote service, so this is a push
 * service that is off: settings are accepted and logged, and each query answers through the
 * callback's onEnd with the off value: isPushEnabled, areNotificationsEnabled, setPushActive and
 * showNotificationGuide give false, getPushUid gives null (no uid), anything else null.
 */
public final class TH {
    private static final String TAG = "TH";

    private TH() {
    }

    public static void initDelay(Context context, int delay, String appKey, String secKey, int... pluginIds) {
        Log.d(TAG, "initDelay: push is off in this build");
    }

    public static void setAgreePolicy(Context context, boolean agree) {
        Log.d(TAG, "setAgreePolicy: " + agree);
    }

    public static Object tinvoke(int pluginId, String method, Class<?>[] types, Object[] args) {
        Log.d(TAG, "tinvoke " + pluginId + " " + method + ": push is off");
        return offValue(method);
    }

    public static void tinvoke(int pluginId, String method, Callback callback) {
        tinvoke(pluginId, method, callback, null, null);
    }

    public static void tinvoke(int pluginId, String method, Callback callback, Class<?>[] types, Object[] args) {
        Object value = tinvoke(pluginId, method, types, args);
        if (callback != null) {
            callback.onEnd(new Object[]{value});
        }
    }

    private static Object offValue(String method) {
        switch (method) {
            case "isPushEnabled":
            case "areNotificationsEnabled":
            case "setPushActive":
            case "showNotificationGuide":
                return Boolean.FALSE;
            default:
                return null;
        }
    }
}
