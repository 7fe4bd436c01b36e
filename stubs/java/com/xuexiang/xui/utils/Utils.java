// Stand-in for XUI (com.xuexiang.xui): device helpers.
package com.xuexiang.xui.utils;

import android.content.Context;
import android.content.res.Resources;

public final class Utils {
    private Utils() {
    }

    /** The platform's status bar height in pixels, 0 when the platform has none. */
    public static int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? resources.getDimensionPixelSize(resourceId) : 0;
    }
}
