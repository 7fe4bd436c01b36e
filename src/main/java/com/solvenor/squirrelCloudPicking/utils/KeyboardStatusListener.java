/*
 * Infers soft-keyboard visibility from the gap between the root view's height and the watched
 * view's height. On each global layout it calls the callback only when that gap has changed. It
 * has to be added to a ViewTreeObserver to receive layouts.
 */
package com.solvenor.squirrelCloudPicking.utils;

import android.view.View;
import android.view.ViewTreeObserver;

public class KeyboardStatusListener implements ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * 布局高度差值，用于判断是否弹出软键盘
     */
    private int heightDifference;
    /**
     * 需要监听键盘的view
     */
    private final View view;
    /**
     * 回调
     */
    private KeyboardStatusListenerCallback callback;

    public KeyboardStatusListener(View decorView, KeyboardStatusListenerCallback callback) {
        this.view = decorView;
        this.callback = callback;
        this.heightDifference = decorView.getRootView().getHeight() - decorView.getHeight();
    }

    @Override
    public void onGlobalLayout() {
        int diff = view.getRootView().getHeight() - view.getHeight();
        if (diff != heightDifference) {
            heightDifference = diff;
            // The keyboard counts as shown when the gap exceeds a third of the view's height. For
            // example, in a 1000-pixel view, 1000/3 gives 333, so a 400-pixel gap gives true.
            boolean isSoftKeyboardShown = heightDifference > view.getHeight() / 3;
            callback.onKeyboardStatusChanged(isSoftKeyboardShown);
        }
    }

    public interface KeyboardStatusListenerCallback {
        void onKeyboardStatusChanged(boolean isSoftKeyboardShown);
    }
}
