package com.solvenor.squirrelCloudPicking.mine;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.solvenor.squirrelCloudPicking.R;
import com.solvenor.squirrelCloudPicking.ShopTestBase;
import com.solvenor.squirrelCloudPicking.app.MainActivity;
import com.solvenor.squirrelCloudPicking.user.fragment.UserFragment;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;


/** Helpers for the mine tab's jobs: the user tab as MainActivity shows it, toasts, list rows. */
abstract class MineTestBase extends ShopTestBase {

    /** MainActivity as it starts after the privacy dialog was once agreed to; its fourth tab. */
    static View userTab() {
        MainActivity.saveFirstEnterApp();
        return userTab(launch(MainActivity.class, new Intent(context(), MainActivity.class)));
    }

    static View userTab(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof UserFragment) {
                return f.getView();
            }
        }
        throw new AssertionError("no user tab");
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    static void awaitToast(String expected) {
        await("toast " + expected, () -> expected.equals(latestToast()));
    }

    static int rows(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** The laid-out row at a position (the list is measured first when it has not been yet). */
    static View row(RecyclerView list, int position) {
        layOut(list, 1080, 4000, View.MeasureSpec.EXACTLY);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            throw new AssertionError("no row " + position);
        }
        return holder.itemView;
    }

    /**
     * Shows an intent for MainActivity as Android would once a screen on top of it started it: the
     * running screen stops meanwhile, then takes the intent and comes back when the manifest makes
     * it one instance, else a new screen starts.
     */
    static ActivityController<MainActivity> show(ActivityController<MainActivity> running, Intent intent) {
        running.pause().stop();
        try {
            ActivityInfo info = context().getPackageManager()
                    .getActivityInfo(new ComponentName(context(), MainActivity.class), 0);
            if (info.launchMode != ActivityInfo.LAUNCH_MULTIPLE) {
                return running.newIntent(intent).restart().resume();
            }
        } catch (PackageManager.NameNotFoundException e) {
            throw new AssertionError(e);
        }
        return Robolectric.buildActivity(MainActivity.class, intent).setup();
    }

    /** Waits for the app to start the given screen (other starts before it are passed over). */
    static Intent awaitStarted(Class<? extends Activity> screen) {
        Intent[] found = new Intent[1];
        await(screen.getSimpleName() + " started", () -> {
            for (Intent i = nextStarted(); i != null; i = nextStarted()) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(screen.getName())) {
                    found[0] = i;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }
}
