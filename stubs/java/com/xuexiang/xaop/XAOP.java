/*
 * Static holders for the XAOP settings: init keeps the application context, and each setter stores
 * one value that its getter returns, null until it is set.
 */
package com.xuexiang.xaop;

import android.app.Application;
import android.content.Context;

import com.xuexiang.xaop.checker.IThrowableHandler;
import com.xuexiang.xaop.checker.Interceptor;
import com.xuexiang.xaop.util.PermissionUtils;

/**
 * Stand-in for XAOP's XAOP: holds the settings the aspects in com.xuexiang.xaop.aspectj read.
 */
public final class XAOP {
    private static Context sContext;
    private static PermissionUtils.OnPermissionDeniedListener sOnPermissionDeniedListener;
    private static Interceptor sInterceptor;
    private static IThrowableHandler sIThrowableHandler;

    private XAOP() {
    }

    public static void init(Application application) {
        sContext = application.getApplicationContext();
    }

    public static Context getContext() {
        return sContext;
    }

    public static void setOnPermissionDeniedListener(PermissionUtils.OnPermissionDeniedListener listener) {
        sOnPermissionDeniedListener = listener;
    }

    public static PermissionUtils.OnPermissionDeniedListener getOnPermissionDeniedListener() {
        return sOnPermissionDeniedListener;
    }

    /**
     * Sets the interceptor that @Intercept methods consult before they run.
     */
    public static void setInterceptor(Interceptor interceptor) {
        sInterceptor = interceptor;
    }

    public static Interceptor getInterceptor() {
        return sInterceptor;
    }

    public static void setIThrowableHandler(IThrowableHandler handler) {
        sIThrowableHandler = handler;
    }

    public static IThrowableHandler getIThrowableHandler() {
        return sIThrowableHandler;
    }
}
