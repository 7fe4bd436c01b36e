/*
 * Tests the start path from the launcher: through the start ad or straight to the main screen, the
 * offline start, the first-run privacy dialog with its two buttons, and the home floors served by
 * the server. Tests that change the start change the server's JSON data or the stored first-run
 * flag before launching. startFromLauncher, mainFrom, assertFourTabs and texts are package-private
 * and static, so LaunchApp reuses them. startFromLauncher runs the main looper without moving its
 * clock and polls for the next started activity.
 */
package com.solvenor.squirrelCloudPicking.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.solvenor.squirrelCloudPicking.R;
import com.solvenor.squirrelCloudPicking.ShopTestBase;
import com.solvenor.squirrelCloudPicking.app.AdsActivity;
import com.solvenor.squirrelCloudPicking.app.InitializeService;
import com.solvenor.squirrelCloudPicking.app.MainActivity;
import com.solvenor.squirrelCloudPicking.utils.SPUtils;
import com.solvenor.squirrelCloudPicking.view.PrivateDialog;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The start from the launcher to the main screen, the first-run privacy dialog, the home floors. */
public class StartTest extends ShopTestBase {

    @Test
    public void launcherWithStartAdShowsAdThenMain() {
        Intent started = startFromLauncher();
        assertEquals(AdsActivity.class.getName(), started.getComponent().getClassName());
        // Only the end of the ad's image URL is checked.
        assertTrue(started.getStringExtra("imageurl").endsWith("/img/ad-start.png"));

        Activity ad = launch(AdsActivity.class, started);
        await("the ad's countdown", ad::isFinishing);
        // After the countdown, lastStarted keeps only the last started intent, which must be the
        // main screen.
        assertFourTabs(mainFrom(lastStarted()));
    }

    @Test
    public void launcherWithoutStartAdGoesToMain() {
        JsonArray ads = server.data().getAsJsonArray("ads");
        // Walks backwards so removing entry i does not shift entries still to visit: with start
        // ads at 1 and 2, removing 2 then 1 drops both, where a forward walk would skip the
        // second.
        for (int i = ads.size() - 1; i >= 0; i--) {
            if ("STARTPAGE".equals(ads.get(i).getAsJsonObject().get("place").getAsString())) {
                ads.remove(i);
            }
        }
        Intent started = startFromLauncher();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertFourTabs(mainFrom(started));
    }

    @Test
    public void offlineLaunchOpensTheAdAlone() {
        // A null active network makes the device look offline.
        shadowOf((ConnectivityManager) context().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Intent started = startFromLauncher();
        assertEquals(AdsActivity.class.getName(), started.getComponent().getClassName());
        // the network check's fallback comes later and finds the launcher screen already gone
        long end = System.currentTimeMillis() + 1000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            assertNull("a second screen", nextStarted());
            sleep(20);
        }
    }

    @Test
    public void firstRunPrivacyDialogAgreeAndExit() {
        // Setting the first-run flag makes the next MainActivity show the privacy dialog.
        SPUtils.getInstance(context()).put("SP_IS_FIRST_ENTER_APP", true);
        MainActivity main = launch(MainActivity.class, null);
        Dialog dialog = privacyDialog();
        assertTrue(dialog.isShowing());
        // Declining finishes the screen and leaves the first-run flag set, so the dialog comes
        // back on the next launch.
        dialog.findViewById(R.id.navigat_btn).performClick();
        assertTrue(main.isFinishing());
        assertTrue(MainActivity.isFirstEnterApp());

        launch(MainActivity.class, null);
        dialog = privacyDialog();
        // No service may start before consent; after it, the one started is InitializeService.
        assertNull("no SDK set-up before consent", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
        dialog.findViewById(R.id.confirm_btn).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(MainActivity.isFirstEnterApp());
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(InitializeService.class.getName(), service.getComponent().getClassName());

        launch(MainActivity.class, null);
        // privacyDialog returns the last PrivateDialog ever shown, so getting the same object back
        // means the third launch showed no new one.
        assertTrue("no dialog on the next run", privacyDialog() == dialog);
    }

    @Test
    public void homeTabListsServerFloors() {
        MainActivity main = launch(MainActivity.class, null);
        RecyclerView floors = main.findViewById(R.id.rv_home);
        // The expected count is read from the server data, so the test follows changes to the
        // floors.
        int expected = server.data().getAsJsonArray("floors").size();
        await("the home floors", () -> floors.getAdapter() != null && floors.getAdapter().getItemCount() == expected);
        layOut(floors, 1080, 20000, View.MeasureSpec.AT_MOST);
        List<String> texts = texts(floors);
        JsonArray served = server.data().getAsJsonArray("floors");
        String firstEntry = served.get(0).getAsJsonObject().getAsJsonArray("children").get(0).getAsJsonObject().get("name").getAsString();
        String lastTitle = served.get(expected - 1).getAsJsonObject().get("title").getAsString();
        // The first floor's first entry and the last floor's title must both be shown, which
        // checks both ends of the laid-out list.
        assertTrue(texts.toString(), texts.contains(firstEntry) && texts.contains(lastTitle));
    }

    /**
     * Starts the launcher's activity and runs the main looper, without moving the clock (so the
     * ping fallback's 500 ms timer stays pending), until it starts the next screen.
     */
    static Intent startFromLauncher() {
        // The launcher activity comes from the manifest's launch intent and is loaded by name; a
        // missing class fails the test through AssertionError.
        Intent launcher = context().getPackageManager().getLaunchIntentForPackage(context().getPackageName());
        try {
            launch(Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        Intent[] next = new Intent[1];
        // Stops after 15 s of wall time; each round runs the looper's due tasks, checks for a
        // started activity, and sleeps 20 ms so work on other threads can post back.
        long end = System.currentTimeMillis() + 15000;
        while (next[0] == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            next[0] = nextStarted();
            sleep(20);
        }
        assertNotNull("the launcher screen moved on", next[0]);
        return next[0];
    }

    /** The privacy dialog shown last (the home pop-up ad may show over it). */
    private static Dialog privacyDialog() {
        Dialog last = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof PrivateDialog) {
                last = d;
            }
        }
        assertNotNull("privacy dialog shown", last);
        return last;
    }

    static MainActivity mainFrom(Intent intent) {
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        return launch(MainActivity.class, intent);
    }

    static void assertFourTabs(MainActivity main) {
        ViewPager pager = main.findViewById(R.id.fragment_viewpager);
        // The pager must hold four pages and the four bottom buttons must show these labels in
        // this order.
        assertEquals(4, pager.getAdapter().getCount());
        List<String> labels = new ArrayList<>();
        for (int id : new int[]{R.id.rb_home, R.id.rb_type, R.id.rb_cart, R.id.rb_user}) {
            labels.addAll(texts(main.findViewById(id)));
        }
        assertEquals(Arrays.asList("首页", "分类", "购物车", "我的"), labels);
    }

    /** The last activity the app started (all earlier ones are dropped). */
    private static Intent lastStarted() {
        Intent last = null;
        for (Intent i = nextStarted(); i != null; i = nextStarted()) {
            last = i;
        }
        // Fails when no activity was started at all.
        assertNotNull(last);
        return last;
    }

    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // Collects visible TextViews depth first in child order; a hidden TextView gives nothing,
        // while the children of a hidden group are still visited, since visibility is only checked
        // on TextViews.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    private static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            // Sets the interrupt flag again so it is not lost; the caller's loop goes on
            // regardless.
            Thread.currentThread().interrupt();
        }
    }
}
