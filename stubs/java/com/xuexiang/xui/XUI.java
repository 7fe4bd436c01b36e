// Stand-in for XUI (com.xuexiang.xui): holds the application context the toast helpers use.
package com.xuexiang.xui;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;

public final class XUI {
    @SuppressLint("StaticFieldLeak")
    private static Application sContext;

    private XUI() {
    }

    public static void init(Application context) {
        sContext = context;
    }

    /** The context given to init, or else the running application. */
    public static Context getContext() {
        if (sContext == null) {
            try {
                sContext = (Application) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
            } catch (Exception e) {
                throw new IllegalStateException("call XUI.init(Application) first", e);
            }
        }
        return sContext;
    }
}
