package com.xuexiang.xaop.checker;

import org.aspectj.lang.JoinPoint;

/**
 * Stand-in for XAOP's interceptor: asked before an @Intercept method runs, once per type.
 */
public interface Interceptor {
    /**
     * @return true to skip the intercepted method, false to let it run
     */
    boolean intercept(int type, JoinPoint joinPoint) throws Throwable;
}
