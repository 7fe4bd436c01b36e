// Stand-in for XUI (com.xuexiang.xui.widget.toast): plain Android toasts, placed per XToast.Config.
package com.xuexiang.xui.widget.toast;

import android.content.Context;
import android.widget.Toast;

public final class XToast {
    private XToast() {
    }

    public static Toast normal(Context context, CharSequence message) {
        return make(context, message);
    }

    public static Toast info(Context context, CharSequence message) {
        return make(context, message);
    }

    public static Toast warning(Context context, CharSequence message) {
        return make(context, message);
    }

    public static Toast error(Context context, CharSequence message) {
        return make(context, message);
    }

    /**
     * All four levels give the same plain short toast, unlike XUI, where each level has its own
     * colour and icon.
     */
    private static Toast make(Context context, CharSequence message) {
        Toast toast = Toast.makeText(context.getApplicationContext() != null ? context.getApplicationContext() : context,
                message, Toast.LENGTH_SHORT);
        Config config = Config.get();
        if (config.gravity != -1) {
            toast.setGravity(config.gravity, 0, 0);
        }
        return toast;
    }

    public static final class Config {
        private static final Config INSTANCE = new Config();
        private int gravity = -1;

        public static Config get() {
            return INSTANCE;
        }

        public Config setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }
    }
}
