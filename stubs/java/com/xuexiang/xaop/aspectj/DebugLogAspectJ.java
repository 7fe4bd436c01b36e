package com.xuexiang.xaop.aspectj;

import com.xuexiang.xaop.annotation.DebugLog;
import com.xuexiang.xaop.logger.XLogger;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for XAOP's DebugLogAspectJ: logs a @DebugLog method's call with its arguments, then its
 * result and duration, at the annotation's priority.
 * aspectOf() is written by hand so plain javac builds can call it (ajc would generate it).
 */
@Aspect
public class DebugLogAspectJ {
    private static final DebugLogAspectJ INSTANCE = new DebugLogAspectJ();

    public static DebugLogAspectJ aspectOf() {
        return INSTANCE;
    }

    @Pointcut("execution(@com.xuexiang.xaop.annotation.DebugLog * *(..)) || execution(@com.xuexiang.xaop.annotation.DebugLog *.new(..))")
    public void method() {
    }

    @Around("method() && @annotation(debugLog)")
    public Object logAndExecute(ProceedingJoinPoint joinPoint, DebugLog debugLog) throws Throwable {
        String name = joinPoint.getSignature().toShortString();
        XLogger.log(debugLog.priority(), "⇢ " + name + " args=" + Arrays.toString(joinPoint.getArgs()));
        long start = System.nanoTime();
        Object result = joinPoint.proceed();
        long ms = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start);
        XLogger.log(debugLog.priority(), "⇠ " + name + " [" + ms + "ms] = " + result);
        return result;
    }
}
