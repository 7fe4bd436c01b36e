/*
 * Binds all_order_fragment, whose root is a MultipleStatusView from the XUI library holding a
 * TextView, a SmartRefreshLayout and a RecyclerView. bind checks those three children by id and
 * takes state straight from the root, so state and getRoot() are the same object. A missing child
 * aborts binding with a NullPointerException naming its id, and inflate always goes through bind.
 */
package com.solvenor.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solvenor.squirrelCloudPicking.R;
import com.xuexiang.xui.widget.statelayout.MultipleStatusView;

public final class AllOrderFragmentBinding implements ViewBinding {
    /**
     * Typed as MultipleStatusView because bind casts the root to it; this field and state refer to
     * one view.
     */
    @NonNull
    private final MultipleStatusView rootView;

    @NonNull
    public final TextView empty;

    @NonNull
    public final MultipleStatusView state;

    @NonNull
    public final SmartRefreshLayout swip;

    @NonNull
    public final RecyclerView tabAllOrder;

    private AllOrderFragmentBinding(@NonNull MultipleStatusView rootView, @NonNull TextView empty,
            @NonNull MultipleStatusView state, @NonNull SmartRefreshLayout swip,
            @NonNull RecyclerView tabAllOrder) {
        this.rootView = rootView;
        this.empty = empty;
        this.state = state;
        this.swip = swip;
        this.tabAllOrder = tabAllOrder;
    }

    @Override
    @NonNull
    public MultipleStatusView getRoot() {
        return rootView;
    }

    @NonNull
    public static AllOrderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AllOrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.all_order_fragment, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AllOrderFragmentBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.empty;
            TextView empty = ViewBindings.findChildViewById(rootView, id);
            if (empty == null) {
                break missingId;
            }

            // No lookup here: the cast root is reused as state, so this step cannot break out.
            // Because the cast sits between the empty and swip lookups, a root of another type
            // throws ClassCastException as soon as empty is found, before swip or tab_all_order
            // are checked.
            MultipleStatusView state = (MultipleStatusView) rootView;

            id = R.id.swip;
            SmartRefreshLayout swip = ViewBindings.findChildViewById(rootView, id);
            if (swip == null) {
                break missingId;
            }

            id = R.id.tab_all_order;
            RecyclerView tabAllOrder = ViewBindings.findChildViewById(rootView, id);
            if (tabAllOrder == null) {
                break missingId;
            }

            // This repeats the cast above, so it cannot fail once reached.
            return new AllOrderFragmentBinding((MultipleStatusView) rootView, empty, state, swip,
                    tabAllOrder);
        }
        // id is the lookup that broke out, either empty, swip or tab_all_order, never the root.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
