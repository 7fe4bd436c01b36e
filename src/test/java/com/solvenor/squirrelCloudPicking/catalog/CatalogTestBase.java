package com.solvenor.squirrelCloudPicking.catalog;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.solvenor.squirrelCloudPicking.R;
import com.solvenor.squirrelCloudPicking.ShopTestBase;

import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Helpers shared by the category, search and goods detail tests (a phone-sized screen). */
@Config(qualifiers = "w360dp-h800dp")
abstract class CatalogTestBase extends ShopTestBase {

    /** The next screen the app starts, from the activity or (ARouter) the application. */
    static Intent started(Activity from) {
        Intent[] started = new Intent[1];
        await("a screen started", () -> (started[0] = shadowOf(from).getNextStartedActivity()) != null
                || (started[0] = nextStarted()) != null);
        return started[0];
    }

    static String startedClass(Activity from) {
        return started(from).getComponent().getClassName();
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** Lets real time pass (the click aspects measure it) while the app runs. */
    static void pause(long millis) {
        long until = System.currentTimeMillis() + millis;
        await("time to pass", () -> System.currentTimeMillis() >= until);
    }
}
