package com.xuexiang.xaop.aspectj;

import android.os.SystemClock;
import android.view.View;

import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xaop.logger.XLogger;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Stand-in for XAOP's SingleClickAspectJ: around a @SingleClick method, drops a call that comes
 * within value() ms of the last accepted one. Times are kept per clicked View (the first View
 * argument), or for all such calls together when there is no View argument.
 * aspectOf() is written by hand so plain javac builds can call it (ajc would generate it).
 */
@Aspect
public class SingleClickAspectJ {
    private static final SingleClickAspectJ INSTANCE = new SingleClickAspectJ();

    private final Map<View, Long> mLastClickTimes = new WeakHashMap<>();
    private Long mLastClickTime;

    public static SingleClickAspectJ aspectOf() {
        return INSTANCE;
    }

    @Pointcut("execution(@com.xuexiang.xaop.annotation.SingleClick * *(..))")
    public void method() {
    }

    @Around("method() && @annotation(singleClick)")
    public Object aroundJoinPoint(ProceedingJoinPoint joinPoint, SingleClick singleClick) throws Throwable {
        View view = null;
        Object[] args = joinPoint.getArgs();
        for (int i = 0; args != null && i < args.length && view == null; i++) {
            if (args[i] instanceof View) {
                view = (View) args[i];
            }
        }
        long now = SystemClock.elapsedRealtime();
        synchronized (this) {
            Long last = view != null ? mLastClickTimes.get(view) : mLastClickTime;
            if (last != null && now - last < singleClick.value()) {
                XLogger.d("重复点击，已忽略: " + joinPoint.getSignature().toShortString());
                return null;
            }
            if (view != null) {
                mLastClickTimes.put(view, now);
            } else {
                mLastClickTime = now;
            }
        }
        return joinPoint.proceed();
    }
}
