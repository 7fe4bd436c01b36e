/*
 * Marks a method whose repeat calls within value() milliseconds are skipped by DebounceAspect, 500
 * by default.
 */
package com.solvenor.squirrelCloudPicking.app.aop;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface Debounce {
    // 限制间隔事件 默认为500ms
    long value() default 500l;
}
