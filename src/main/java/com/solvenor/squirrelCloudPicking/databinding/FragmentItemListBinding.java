/*
 * Binds the views of the fragment_item_list layout to typed fields. inflate builds the view tree
 * and hands it to bind, which looks up each required child by id and throws a NullPointerException
 * naming the id if one is absent. The root is a MultipleStatusView that holds a SmartRefreshLayout
 * and a RecyclerView among its descendants.
 */
package com.solvenor.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solvenor.squirrelCloudPicking.R;
import com.xuexiang.xui.widget.statelayout.MultipleStatusView;

public final class FragmentItemListBinding implements ViewBinding {

    /**
     * Same object as state, because bind stores the one cast root in both fields.
     */
    @NonNull
    private final MultipleStatusView rootView;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final MultipleStatusView state;
    @NonNull
    public final SmartRefreshLayout swip;

    private FragmentItemListBinding(@NonNull MultipleStatusView rootView, @NonNull RecyclerView list,
                                    @NonNull MultipleStatusView state, @NonNull SmartRefreshLayout swip) {
        this.rootView = rootView;
        this.list = list;
        this.state = state;
        this.swip = swip;
    }

    @Override
    @NonNull
    public MultipleStatusView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentItemListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentItemListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // attachToRoot is always false here, so a given parent only supplies layout params;
        // attaching is done by addView below, which needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_item_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentItemListBinding bind(@NonNull View rootView) {
        int id;
        // Any failed lookup breaks out of this labeled block past the constructor. id always holds
        // the last id tried, so the message below names the first missing view; for example, if
        // list is found but swip is not, id is left at R.id.swip.
        missingId: {
            id = R.id.list;
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            final MultipleStatusView state = (MultipleStatusView) rootView;
            id = R.id.swip;
            SmartRefreshLayout swip = ViewBindings.findChildViewById(rootView, id);
            if (swip == null) {
                break missingId;
            }
            return new FragmentItemListBinding((MultipleStatusView) rootView, list, state, swip);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
