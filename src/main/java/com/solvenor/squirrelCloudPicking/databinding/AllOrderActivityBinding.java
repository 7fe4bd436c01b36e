/*
 * Binds all_order_activity, a LinearLayout root holding a Toolbar, an ImageView, a material
 * TabLayout and a ViewPager. inflate builds the tree and calls bind, which finds the four children
 * by id in order. The binding is constructed only when every child is present; the first absent id
 * ends in a NullPointerException carrying its resource name. The binding adds no listeners or
 * adapters, so linking tabLay with viewpager is up to the caller.
 */
package com.solvenor.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.solvenor.squirrelCloudPicking.R;

public final class AllOrderActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Toolbar backAllOrder;

    @NonNull
    public final ImageView orderQuery;

    @NonNull
    public final TabLayout tabLay;

    @NonNull
    public final ViewPager viewpager;

    private AllOrderActivityBinding(@NonNull LinearLayout rootView,
            @NonNull Toolbar backAllOrder, @NonNull ImageView orderQuery,
            @NonNull TabLayout tabLay, @NonNull ViewPager viewpager) {
        this.rootView = rootView;
        this.backAllOrder = backAllOrder;
        this.orderQuery = orderQuery;
        this.tabLay = tabLay;
        this.viewpager = viewpager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AllOrderActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with false leaves the root detached and with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AllOrderActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.all_order_activity, parent, false);
        if (attachToParent) {
            // Attaches only after inflation, so parent must be non-null whenever attachToParent is
            // true, or addView throws a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AllOrderActivityBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // The order is back_all_order, order_query, tab_lay, viewpager. With tab_lay and viewpager
        // both missing, the message names tab_lay because the block breaks at the first failure.
        missingId: {
            id = R.id.back_all_order;
            Toolbar backAllOrder = ViewBindings.findChildViewById(rootView, id);
            if (backAllOrder == null) {
                break missingId;
            }

            id = R.id.order_query;
            ImageView orderQuery = ViewBindings.findChildViewById(rootView, id);
            if (orderQuery == null) {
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

            // Throws ClassCastException if the root is not a LinearLayout, even after all four
            // lookups succeed.
            return new AllOrderActivityBinding((LinearLayout) rootView, backAllOrder, orderQuery,
                    tabLay, viewpager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
