/*
 * Broadcast receiver that only logs each received intent's action under the tag PushReceiver; it
 * starts nothing and changes no state.
 */
package com.solvenor.squirrelCloudPicking.app.reciver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

/**
 * 推送消息接收器：推送服务（百度推送）不在本工程内，这里只记录收到的广播
 */
public class PushReceiver extends BroadcastReceiver {
    private static final String TAG = "PushReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d(TAG, "onReceive: " + intent.getAction());
    }
}
