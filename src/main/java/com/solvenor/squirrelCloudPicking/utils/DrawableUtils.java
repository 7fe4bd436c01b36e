/*
 * Builds GradientDrawable shapes in code. It covers solid or multi-color rectangles with one
 * corner radius and solid or multi-color ovals. A further method makes a linear-gradient rectangle
 * with per-corner radii and sets it on a view instead of returning it. Each call creates a new
 * drawable, so changing one result never affects another.
 */
package com.solvenor.squirrelCloudPicking.utils;

import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.view.View;

/**
 * GradientDrawable工具
 */
public class DrawableUtils {

    /**
     * Throwing here blocks instantiation even through reflection, since the class only holds
     * static factories.
     */
    private DrawableUtils() {
        throw new UnsupportedOperationException("Can not be instantiated.");
    }

    public static GradientDrawable createRectangleDrawable(int color, float radius) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setCornerRadius(radius);
        gradientDrawable.setColor(color);

        return gradientDrawable;
    }

    /**
     * With an int array, the colors are spread as a gradient in GradientDrawable's default
     * orientation and type rather than used as one fill.
     */
    public static GradientDrawable createRectangleDrawable(int[] color, float radius) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setCornerRadius(radius);
        gradientDrawable.setColors(color);

        return gradientDrawable;
    }

    public static GradientDrawable createOvalDrawable(int color) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.OVAL);
        gradientDrawable.setColor(color);

        return gradientDrawable;
    }

    /**
     * setCornerRadii expects eight values, an x and y radius for each corner in top-left,
     * top-right, bottom-right, bottom-left order.
     */
    public static void createLinearDrawable(View view, GradientDrawable.Orientation orientation, int color[], float radius[]) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setOrientation(orientation);
        gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        gradientDrawable.setColors(color);
        gradientDrawable.setCornerRadii(radius);
        // setBackground only exists from API 16, so older devices fall back to the deprecated
        // setBackgroundDrawable.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            view.setBackgroundDrawable(gradientDrawable);
        } else {
            view.setBackground(gradientDrawable);
        }
    }

    public static GradientDrawable createOvalDrawable(int[] color) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.OVAL);
        gradientDrawable.setColors(color);

        return gradientDrawable;
    }
}
