package com.solvenor.squirrelCloudPicking.account;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solvenor.squirrelCloudPicking.R;
import com.solvenor.squirrelCloudPicking.ShopTestBase;
import com.solvenor.squirrelCloudPicking.app.login.FragmentLoginActivity;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;


/** Helpers shared by the account job tests. */
abstract class AccountTestBase extends ShopTestBase {

    private static final java.util.List<ActivityController<?>> launched = new java.util.ArrayList<>();

    /** Builds and sets up an activity, as ShopTestBase.launch does, and closes it after the test. */
    protected static <T extends Activity> T launch(Class<T> type, Intent intent) {
        return track(Robolectric.buildActivity(type, intent)).setup().get();
    }

    static <T extends Activity> ActivityController<T> track(ActivityController<T> controller) {
        launched.add(controller);
        return controller;
    }

    /**
     * Screens left started stay registered with EventBus (MainActivity from onStart to onStop) and
     * would take the sticky login and logout events of the tests that follow: once their calls are
     * answered, they are stopped (not destroyed, so a late reply still finds their views).
     */
    @After
    public void stopScreens() {
        try {
            awaitCallsDone();
        } catch (AssertionError e) {
            // a call still running is left to finish
        }
        for (int i = launched.size() - 1; i >= 0; i--) {
            try {
                launched.get(i).pause().stop();
            } catch (RuntimeException e) {
                // already stopped
            }
        }
        launched.clear();
    }

    static void awaitToast(String text) {
        await("toast " + text, () -> text.equals(latestToast()));
    }

    /** The next activity the given one started, waiting for it. */
    static Intent awaitStarted(Activity activity) {
        Intent[] next = new Intent[1];
        await("an activity started", () -> (next[0] = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    static void assertOpens(Class<? extends Activity> type, Intent intent) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
    }

    /** Waits until the app's client has no call left, then runs what their replies posted. */
    static void awaitCallsDone() {
        okhttp3.Dispatcher calls = com.zhy.http.okhttp.OkHttpUtils.getInstance().getOkHttpClient().dispatcher();
        await("calls done", () -> calls.runningCallsCount() + calls.queuedCallsCount() == 0);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** /app/login as the tab bar and the other screens open it. */
    static FragmentLoginActivity openLogin() {
        ARouter.getInstance().build("/app/login").navigation(context());
        Intent intent = nextStarted();
        assertOpens(FragmentLoginActivity.class, intent);
        return launch(FragmentLoginActivity.class, intent);
    }
}
