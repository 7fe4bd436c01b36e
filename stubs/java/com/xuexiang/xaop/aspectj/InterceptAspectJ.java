package com.xuexiang.xaop.aspectj;

import com.xuexiang.xaop.XAOP;
import com.xuexiang.xaop.annotation.Intercept;
import com.xuexiang.xaop.checker.Interceptor;
import com.xuexiang.xaop.logger.XLogger;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;

/**
 * Stand-in for XAOP's InterceptAspectJ: before an @Intercept method runs, XAOP's interceptor is
 * asked with each type in value(), in order. The first true answer skips the method (null is
 * returned); otherwise, or with no interceptor set, the method runs.
 * aspectOf() is written by hand so plain javac builds can call it (ajc would generate it).
 */
@Aspect
public class InterceptAspectJ {
    private static final InterceptAspectJ INSTANCE = new InterceptAspectJ();

    public static InterceptAspectJ aspectOf() {
        return INSTANCE;
    }

    @Pointcut("execution(@com.xuexiang.xaop.annotation.Intercept * *(..))")
    public void method() {
    }

    @Around("method() && @annotation(intercept)")
    public Object aroundJoinPoint(ProceedingJoinPoint joinPoint, Intercept intercept) throws Throwable {
        Interceptor interceptor = XAOP.getInterceptor();
        if (interceptor != null) {
            for (int type : intercept.value()) {
                if (interceptor.intercept(type, joinPoint)) {
                    XLogger.d("已拦截: " + joinPoint.getSignature().toShortString() + " type=" + type);
                    return null;
                }
            }
        }
        return joinPoint.proceed();
    }
}
