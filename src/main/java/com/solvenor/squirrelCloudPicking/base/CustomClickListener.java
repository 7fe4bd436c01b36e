/*
 * Each instance keeps its own lastClickTime, so one listener shared by several views throttles
 * them all together.
 */
package com.solvenor.squirrelCloudPicking.base;

import android.view.View;

/**
 * 防止快速重复点击：距上次有效点击超过 MIN_CLICK_DELAY_TIME 为一次正常点击，否则为快速点击
 */
public abstract class CustomClickListener implements View.OnClickListener {
    private static final long MIN_CLICK_DELAY_TIME = 1000;
    private long lastClickTime;

    @Override
    public void onClick(View v) {
        long now = System.currentTimeMillis();
        // A click at t then t+500 goes to onFastClick; t+1001 goes to onSingleClick, because a
        // fast click does not move lastClickTime.
        if (now - lastClickTime > MIN_CLICK_DELAY_TIME) {
            lastClickTime = now;
            onSingleClick();
        } else {
            onFastClick();
        }
    }

    protected abstract void onSingleClick();

    protected abstract void onFastClick();
}
