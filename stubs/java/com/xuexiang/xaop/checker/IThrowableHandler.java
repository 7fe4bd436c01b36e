package com.xuexiang.xaop.checker;

/**
 * Stand-in for XAOP's IThrowableHandler: turns a caught throwable into the guarded method's result.
 */
public interface IThrowableHandler {
    Object handleThrowable(String flag, Throwable throwable);
}
