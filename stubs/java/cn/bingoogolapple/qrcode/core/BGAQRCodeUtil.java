package cn.bingoogolapple.qrcode.core;

import android.util.Log;

/**
 * Stand-in for BGA-QRCode's BGAQRCodeUtil: the debug-log switch of the scan views.
 */
public final class BGAQRCodeUtil {
    private static boolean sDebug;

    private BGAQRCodeUtil() {
    }

    public static void setDebug(boolean debug) {
        sDebug = debug;
    }

    public static void d(String msg) {
        if (sDebug) {
            Log.d("BGAQRCode", msg);
        }
    }
}
