package com.xuexiang.xaop.logger;

import android.util.Log;

/**
 * Stand-in for XAOP's XLogger: writes to logcat under the tag "XAOP".
 */
public final class XLogger {
    private static final String TAG = "XAOP";

    private XLogger() {
    }

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    /**
     * Logs at the given android.util.Log priority.
     */
    public static void log(int priority, String msg) {
        Log.println(priority, TAG, msg);
    }
}
