/*
 * Inflates the item_bill_recy layout, or wraps an existing instance of it, and exposes two text
 * views and a checkbox. Both inflate overloads finish in bind. bind looks up the three ids in
 * order and either builds the binding on a LinearLayout root or throws with the resource name of
 * the first id not found.
 */
package com.solvenor.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvenor.squirrelCloudPicking.R;

/**
 * Field types come from the local variables in bind, so changing a view's class in the layout
 * requires changing the matching field and constructor parameter together.
 */
public final class ItemBillRecyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView billOrder;

    @NonNull
    public final TextView billPrice;

    @NonNull
    public final CheckBox itemCheckOrder;

    private ItemBillRecyBinding(@NonNull LinearLayout rootView, @NonNull TextView billOrder,
                                @NonNull TextView billPrice, @NonNull CheckBox itemCheckOrder) {
        this.rootView = rootView;
        this.billOrder = billOrder;
        this.billPrice = billPrice;
        this.itemCheckOrder = itemCheckOrder;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBillRecyBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating into a null parent without attaching, so the root carries no
        // parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBillRecyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // attachToParent is applied by addView rather than by the inflater, which keeps the
        // inflated root, not the parent, as the view handed to bind.
        View root = inflater.inflate(R.layout.item_bill_recy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBillRecyBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // The block exits by return on success or by break on the first null lookup, and in both
        // cases only the code after it sees id.
        missingId: {
            id = R.id.bill_order;
            TextView billOrder = ViewBindings.findChildViewById(rootView, id);
            if (billOrder == null) {
                break missingId;
            }

            id = R.id.bill_price;
            TextView billPrice = ViewBindings.findChildViewById(rootView, id);
            if (billPrice == null) {
                break missingId;
            }

            id = R.id.item_check_order;
            // If the view with id item_check_order is not a CheckBox, the generic return
            // assignment throws ClassCastException here, before the null check.
            CheckBox itemCheckOrder = ViewBindings.findChildViewById(rootView, id);
            if (itemCheckOrder == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new ItemBillRecyBinding((LinearLayout) rootView, billOrder, billPrice, itemCheckOrder);
        }
        // Resolving the id to its name makes the error readable, for example a name ending in
        // id/bill_price when that lookup fails.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
