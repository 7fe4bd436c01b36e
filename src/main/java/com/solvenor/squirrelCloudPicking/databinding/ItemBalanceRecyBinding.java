/*
 * Inflates the item_balance_recy layout, or wraps an existing instance of it, and exposes three
 * text views and two linear layouts as typed fields. The inflate overloads pass the new root to
 * bind. bind finds each child by id in a fixed order. It stops at the first id that is absent and
 * throws with that id's name; otherwise it builds the binding around a RelativeLayout root.
 */
package com.solvenor.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvenor.squirrelCloudPicking.R;

/**
 * All view fields are final and set once in the private constructor, so an instance cannot be
 * re-pointed at another row's views.
 */
public final class ItemBalanceRecyBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView balanceMoney;

    @NonNull
    public final TextView date;

    @NonNull
    public final LinearLayout ll;

    @NonNull
    public final LinearLayout moreDetilBalance;

    @NonNull
    public final TextView name;

    private ItemBalanceRecyBinding(@NonNull RelativeLayout rootView, @NonNull TextView balanceMoney,
                                   @NonNull TextView date, @NonNull LinearLayout ll, @NonNull LinearLayout moreDetilBalance,
                                   @NonNull TextView name) {
        this.rootView = rootView;
        this.balanceMoney = balanceMoney;
        this.date = date;
        this.ll = ll;
        this.moreDetilBalance = moreDetilBalance;
        this.name = name;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBalanceRecyBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach, so the returned root has no container layout
        // params yet.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBalanceRecyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // Inflating without attaching keeps the returned view equal to the layout root. The parent
        // still supplies layout params, and the manual addView below then needs a non-null parent.
        View root = inflater.inflate(R.layout.item_balance_recy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBalanceRecyBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Lookups run in the order balance_money, date, ll, more_detil_balance, name. For example,
        // if both date and name were absent, the break at date fires first, so the error reports
        // date.
        missingId: {
            id = R.id.balance_money;
            TextView balanceMoney = ViewBindings.findChildViewById(rootView, id);
            if (balanceMoney == null) {
                break missingId;
            }

            id = R.id.date;
            TextView date = ViewBindings.findChildViewById(rootView, id);
            if (date == null) {
                break missingId;
            }

            id = R.id.ll;
            // The assignment fixes the type, so the view with id ll must be a LinearLayout or a
            // subclass, or a ClassCastException is thrown here.
            LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
            if (ll == null) {
                break missingId;
            }

            id = R.id.more_detil_balance;
            LinearLayout moreDetilBalance = ViewBindings.findChildViewById(rootView, id);
            if (moreDetilBalance == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            // Reaching this line means all five lookups returned non-null. The root cast fails
            // unless the layout root is a RelativeLayout.
            return new ItemBalanceRecyBinding((RelativeLayout) rootView, balanceMoney, date, ll,
                    moreDetilBalance, name);
        }
        // id is definitely assigned here because every break comes after an assignment to it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
