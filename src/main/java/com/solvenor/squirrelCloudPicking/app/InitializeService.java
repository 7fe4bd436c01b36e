/*
 * IntentService for deferred start-up work off the main thread. start builds an Intent carrying
 * the private INIT action. onHandleIntent runs performInit only for that action, and performInit
 * only writes a debug log.
 */
package com.solvenor.squirrelCloudPicking.app;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

/**
 * 用户同意隐私政策后（MainActivity.agreeSdk）启动，在后台线程做延后的初始化工作，不占用启动时的主线程。
 */
public class InitializeService extends IntentService {
    private static final String ACTION_INIT_WHEN_APP_CREATE = "com.solvenor.squirrelCloudPicking.service.action.INIT";
    private static final String TAG = "InitializeService";

    public InitializeService() {
        super("InitializeService");
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, InitializeService.class);
        intent.setAction(ACTION_INIT_WHEN_APP_CREATE);
        context.startService(intent);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // Any other action is ignored, as is a null intent, which an IntentService may receive
        // when the system restarts it.
        if (intent != null && ACTION_INIT_WHEN_APP_CREATE.equals(intent.getAction())) {
            performInit();
        }
    }

    private void performInit() {
        // 微信注册、Bugly 与推送都已在 agreeSdk 中完成，这里只记录初始化完成
        Log.d(TAG, "performInit");
    }
}
