/*
 * Drops a call to a Debounce-annotated method when it comes sooner than the annotation's interval
 * after that method's last successful run, with per-method times kept in one shared static map.
 */
package com.solvenor.squirrelCloudPicking.app.aop;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;
import org.aspectj.lang.reflect.MethodSignature;

@Aspect
public class DebounceAspect {

    /**
     * Keyed by the full method (class, name, parameters), so each annotated method keeps its
     * own timestamp. Entries are never removed.
     */
    private static final Map<String, Long> sLastTimeMap = new HashMap<>();

    @Pointcut(value = "@annotation(com.solvenor.squirrelCloudPicking.app.aop.Debounce)")
    public void redisLimitAround() {
    }

    // 环绕通知：间隔内重复调用直接忽略
    @Around("redisLimitAround()")
    public void debounce(ProceedingJoinPoint pjp) throws Throwable {
        MethodSignature signature = (MethodSignature) pjp.getSignature();
        Method realMethod = signature.getMethod();
        Debounce limit = realMethod.getAnnotation(Debounce.class);
        long interval = limit.value();
        //lastTime就是记录的时间
        String key = realMethod.toString();
        Long lastTime = sLastTimeMap.get(key);
        long now = System.currentTimeMillis();
        // A first call finds no entry and proceeds; with the default 500, a call at 1300 after one
        // recorded at 1000 is skipped (300 < 500), and one at 1500 runs.
        if (null != lastTime && (now - lastTime) < interval) {
            return;
        }
        //不需要限流，当前方法正常进行
        pjp.proceed();
        // Stores the pre-call time and only runs once proceed has returned, so a call that throws
        // leaves the old time in place and blocks nothing.
        sLastTimeMap.put(key, now);
    }
}
