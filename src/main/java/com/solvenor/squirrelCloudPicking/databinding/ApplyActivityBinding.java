/*
 * Binds apply_activity, a LinearLayout root holding a Toolbar, a material TabLayout and a
 * ViewPager. It uses the same id names, back_all_order, tab_lay and viewpager, as
 * AllOrderActivityBinding; R.id constants are shared across the app, so these names give the same
 * values in both. inflate creates the tree and delegates to bind, which requires all three
 * children and fails with a NullPointerException naming the first one missing.
 */
package com.solvenor.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.solvenor.squirrelCloudPicking.R;

public final class ApplyActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Toolbar backAllOrder;

    @NonNull
    public final TabLayout tabLay;

    @NonNull
    public final ViewPager viewpager;

    private ApplyActivityBinding(@NonNull LinearLayout rootView, @NonNull Toolbar backAllOrder,
            @NonNull TabLayout tabLay, @NonNull ViewPager viewpager) {
        this.rootView = rootView;
        this.backAllOrder = backAllOrder;
        this.tabLay = tabLay;
        this.viewpager = viewpager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ApplyActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with false leaves the root detached and with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ApplyActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.apply_activity, parent, false);
        if (attachToParent) {
            // Attaches by hand after inflation; a null parent with attachToParent true throws
            // here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ApplyActivityBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // The order is back_all_order, tab_lay, viewpager; for example, a layout lacking only
        // viewpager passes two lookups and reports viewpager.
        missingId: {
            id = R.id.back_all_order;
            Toolbar backAllOrder = ViewBindings.findChildViewById(rootView, id);
            if (backAllOrder == null) {
                break missingId;
            }

            id = R.id.tab_lay;
            TabLayout tabLay = ViewBindings.findChildViewById(rootView, id);
            if (tabLay == null) {
                break missingId;
            }

            id = R.id.viewpager;
            ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
            if (viewpager == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout.
            return new ApplyActivityBinding((LinearLayout) rootView, backAllOrder, tabLay,
                    viewpager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
