package com.baidu.techain.ac;

/**
 * Stand-in for Baidu techain's Callback: receives the answer of TH.tinvoke.
 */
public class Callback {
    public Object onEnd(Object... objects) {
        return null;
    }

    public Object onError(Object... objects) {
        return null;
    }
}
