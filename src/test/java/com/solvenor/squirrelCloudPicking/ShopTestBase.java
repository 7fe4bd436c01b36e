package com.solvenor.squirrelCloudPicking;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.solvenor.squirrelCloudPicking.stubserver.ShopServer;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Runs the app under Robolectric against the shop server stand-in, started once per test class. */
@RunWith(RobolectricTestRunner.class)
public abstract class ShopTestBase {
    protected static ShopServer server;

    @BeforeClass
    public static void startServer() {
        server = ShopServer.start(ShopServer.DEFAULT_PORT);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * Back to the server's seed, and to one process's worth of static state: ARouter keeps the
     * application of the first test it ran in (point it at this test's), and the default EventBus
     * keeps earlier tests' screens registered and its sticky events (a new bus for each test).
     */
    @Before
    public void resetServer() throws Exception {
        server.reset();
        java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter")
                .getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
        java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    /**
     * A test's calls still on their way would land in the next test's server state: lets them
     * finish for a while, then cancels what is left.
     */
    @After
    public void settleCalls() {
        okhttp3.Dispatcher calls = com.zhy.http.okhttp.OkHttpUtils.getInstance().getOkHttpClient().dispatcher();
        long end = System.currentTimeMillis() + 5000;
        while (calls.runningCallsCount() + calls.queuedCallsCount() > 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        calls.cancelAll();
    }

    /** Lets the main looper and the clock run until the condition holds (replies come on okhttp's threads). */
    protected static void await(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("timed out waiting for " + what);
    }

    /** Measures a view at a width and a height (EXACTLY or AT_MOST), then lays it out at the measured size. */
    protected static void layOut(View view, int width, int height, int heightMode) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, heightMode));
        view.layout(0, 0, width, view.getMeasuredHeight());
    }

    protected static <T extends Activity> T launch(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        return controller.setup().get();
    }

    /** The activity the app last started, as an intent (null when none). */
    protected static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Logs a seeded member in by the shop's login call and keeps the tokens where the app's login
     * keeps them (for tests whose job starts logged in).
     */
    protected static void loginAs(String username, String password) throws Exception {
        okhttp3.RequestBody form = new okhttp3.FormBody.Builder()
                .add("username", username).add("password", password).build();
        okhttp3.Request request = new okhttp3.Request.Builder()
                .url(com.solvenor.squirrelCloudPicking.app.constant.Constants.LOGIN_IN).post(form).build();
        try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(request).execute()) {
            com.google.gson.JsonObject data = com.google.gson.JsonParser.parseString(response.body().string())
                    .getAsJsonObject().getAsJsonObject("data");
            com.solvenor.squirrelCloudPicking.utils.CacheUtils.saveString(context(), "accessToken",
                    data.get("accessToken").getAsString());
            com.solvenor.squirrelCloudPicking.utils.CacheUtils.saveString(context(), "reFreshToken",
                    data.get("refreshToken").getAsString());
        }
    }

    /** The latest toast's text: the app's ToastUtil layouts keep it in toast_msg, plain toasts in their own view. */
    protected static String latestToast() {
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        android.widget.TextView own = toast.getView() == null ? null : toast.getView().findViewById(R.id.toast_msg);
        return own != null ? own.getText().toString() : org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
    }

    /** Whether a toast with this text was shown, a plain one or one of the app's own layout. */
    protected static boolean toastShown(String text) {
        if (org.robolectric.shadows.ShadowToast.showedToast(text)) {
            return true;
        }
        for (android.widget.Toast t : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            android.widget.TextView own = t.getView() == null ? null : t.getView().findViewById(R.id.toast_msg);
            if (own != null && text.contentEquals(own.getText())) {
                return true;
            }
        }
        return false;
    }

    protected static android.content.Context context() {
        return RuntimeEnvironment.getApplication();
    }
}
