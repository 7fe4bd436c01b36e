/*
 * Runs the whole start path once, reusing StartTest's package-private helpers startFromLauncher,
 * mainFrom and texts: it follows the launcher to the start ad when one is served, then to the main
 * screen, taps through the privacy dialog if it is showing, and waits until four parts of the home
 * page hold data. It then prints the tab labels, banner slide count, hot words, floor texts and
 * recommended tab names. Its own code asserts nothing; a failure comes from the helpers'
 * assertions or from a wait that runs out.
 */
package com.solvenor.squirrelCloudPicking.start;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.solvenor.squirrelCloudPicking.R;
import com.solvenor.squirrelCloudPicking.ShopTestBase;
import com.solvenor.squirrelCloudPicking.app.AdsActivity;
import com.solvenor.squirrelCloudPicking.app.MainActivity;
import com.solvenor.squirrelCloudPicking.view.PrivateDialog;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts the program: the shop server stand-in, then the app from its launcher intent under
 * Robolectric, following the screens it opens until the main screen has loaded, and prints what
 * each one shows. Its name does not end in Test, so the normal test run skips it; run it with
 * {@code mvn -B -q test -Dtest=LaunchApp -Dsurefire.failIfNoSpecifiedTests=false}.
 */
public class LaunchApp extends ShopTestBase {

    @Test
    public void launch() {
        say("shop server stand-in on " + server.baseUrl() + " (data: " + server.dataSource() + ")");
        say("screen: " + context().getPackageManager().getLaunchIntentForPackage(context().getPackageName())
                .getComponent().getClassName() + " (the launcher's)");
        Intent next = StartTest.startFromLauncher();
        // The ad branch runs only when the launcher moved to AdsActivity; otherwise next already
        // points at the main screen.
        if (AdsActivity.class.getName().equals(next.getComponent().getClassName())) {
            say("screen: " + next.getComponent().getClassName() + ", start ad " + next.getStringExtra("imageurl")
                    + ", " + next.getExtras().get("countdown") + " s");
            Activity ad = launch(AdsActivity.class, next);
            // Once the countdown finishes the ad, the loop drains every intent started so far and
            // keeps the last, taken as the screen the ad opened.
            await("the ad's countdown", ad::isFinishing);
            for (Intent i = nextStarted(); i != null; i = nextStarted()) {
                next = i;
            }
        }
        say("screen: " + next.getComponent().getClassName());
        MainActivity main = StartTest.mainFrom(next);

        // The privacy dialog appears only on a first run; on later runs no showing PrivateDialog
        // is found and nothing is tapped.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof PrivateDialog && dialog.isShowing()) {
                say("first run: privacy dialog [" + ((TextView) dialog.findViewById(R.id.confirm_btn)).getText() + "] ["
                        + ((TextView) dialog.findViewById(R.id.navigat_btn)).getText() + "]: tapping the first");
                dialog.findViewById(R.id.confirm_btn).performClick();
            }
        }
        RecyclerView floors = main.findViewById(R.id.rv_home);
        TabLayout recommended = main.findViewById(R.id.tab_navgation);
        Banner<?, ?> banner = main.findViewById(R.id.banner);
        ViewGroup hotWords = main.findViewById(R.id.marqueeView);
        // All four conditions are awaited so that the printed banner, hot words, floors and tabs
        // come from loaded data; a ready adapter alone could still leave the banner or hot words
        // empty.
        await("the home page", () -> floors.getAdapter() != null && recommended.getTabCount() > 0
                && banner.getRealCount() > 0 && hotWords.getChildCount() > 0);
        // Any other dialog still showing over the home page is reported by class name only.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && !(dialog instanceof PrivateDialog)) {
                say("pop-up: " + dialog.getClass().getSimpleName());
            }
        }

        List<String> tabs = new ArrayList<>();
        for (int id : new int[]{R.id.rb_home, R.id.rb_type, R.id.rb_cart, R.id.rb_user}) {
            tabs.addAll(StartTest.texts(main.findViewById(id)));
        }
        say("main screen tabs: " + tabs);
        say("home banner: " + banner.getRealCount() + " slides");
        List<String> words = new ArrayList<>();
        for (int i = 0; i < hotWords.getChildCount(); i++) {
            words.add(((TextView) hotWords.getChildAt(i)).getText().toString());
        }
        say("home hot words: " + words);
        // Measures the floor list at most 20000 px high so that many rows get laid out;
        // getChildCount then counts only laid-out rows, which can be fewer than the item count
        // printed next.
        layOut(floors, 1080, 20000, View.MeasureSpec.AT_MOST);
        say("home floors (" + floors.getAdapter().getItemCount() + "):");
        for (int i = 0; i < floors.getChildCount(); i++) {
            List<String> shown = StartTest.texts(floors.getChildAt(i));
            // Empty strings from TextViews without text are dropped from each floor's line.
            shown.removeIf(String::isEmpty);
            say("  " + shown);
        }
        List<String> tabNames = new ArrayList<>();
        for (int i = 0; i < recommended.getTabCount(); i++) {
            // String.valueOf prints a tab without text as "null" rather than failing.
            tabNames.add(String.valueOf(recommended.getTabAt(i).getText()));
        }
        say("home recommended tabs: " + tabNames);
    }

    private static void say(String line) {
        System.out.println("[app] " + line);
    }
}
