/*
 * Overrides the font scale an activity sees, either by wrapping its base context or by swapping
 * its Resources, and can recreate an activity so a new scale shows. Both methods edit a copy of
 * the configuration, leaving the source Resources as they were.
 */
package com.solvenor.squirrelCloudPicking.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.Log;

public class DisplayUtil {

    /**
     * Changes a copy of the configuration held by the given context's resources, then returns a new
     * context built with that font scale.
     */
    public static Context attachBaseContext(Context context, float size) {
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        Log.i("TAG", "changeActivityFontScaleA "+configuration.fontScale+ ", " +size);
        configuration.fontScale = size;
        return context.createConfigurationContext(configuration);
    }

    public static Resources getResources(Context context, Resources resources, float size) {
        Configuration configuration = new Configuration(resources.getConfiguration());
        Log.i("TAG", "changeActivityFontScaleR "+configuration.fontScale+ ", " +size);
        // A new context is built only when the scale differs; otherwise the passed-in resources
        // are returned unchanged. The comparison is exact float equality.
        if (configuration.fontScale != size) {
            configuration.fontScale = size;
            resources = context.createConfigurationContext(configuration).getResources();
        }
        return resources;
    }

    public static void recreate(Activity context) {
        context.recreate();
    }

}
