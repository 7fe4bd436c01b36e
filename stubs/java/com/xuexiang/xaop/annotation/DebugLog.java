package com.xuexiang.xaop.annotation;

import android.util.Log;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Stand-in for XAOP's @DebugLog: logs the call, its arguments, result and duration at priority
 * (see DebugLogAspectJ).
 */
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
@Retention(RetentionPolicy.RUNTIME)
public @interface DebugLog {
    int priority() default Log.DEBUG;
}
