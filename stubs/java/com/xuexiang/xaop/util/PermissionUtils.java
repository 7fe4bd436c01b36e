package com.xuexiang.xaop.util;

import java.util.List;

/**
 * Stand-in for XAOP's PermissionUtils: only the denial listener type is used here.
 */
public final class PermissionUtils {
    private PermissionUtils() {
    }

    public interface OnPermissionDeniedListener {
        void onDenied(List<String> permissionsDenied);
    }
}
