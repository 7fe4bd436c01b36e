/*
 * Binds the fragment_type layout: a LinearLayout root containing a FrameLayout and a TextView.
 * inflate builds the tree and passes it to bind, which resolves fl_type and then sesrch_goods, and
 * throws a NullPointerException naming the first one not found.
 */
package com.solvenor.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvenor.squirrelCloudPicking.R;

public final class FragmentTypeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final FrameLayout flType;
    @NonNull
    public final TextView sesrchGoods;
    /**
     * Same object as the root: bind assigns the cast root to it rather than searching by id.
     */
    @NonNull
    public final LinearLayout typeStautsBarLin;

    private FragmentTypeBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flType,
                                @NonNull TextView sesrchGoods, @NonNull LinearLayout typeStautsBarLin) {
        this.rootView = rootView;
        this.flType = flType;
        this.sesrchGoods = sesrchGoods;
        this.typeStautsBarLin = typeStautsBarLin;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // The parent only provides layout params here; attaching is left to addView below, which
        // requires a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTypeBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each search. If fl_type is found but sesrch_goods is not, the break
        // leaves id at R.id.sesrch_goods and the message names it.
        missingId: {
            id = R.id.fl_type;
            FrameLayout flType = ViewBindings.findChildViewById(rootView, id);
            if (flType == null) {
                break missingId;
            }

            id = R.id.sesrch_goods;
            TextView sesrchGoods = ViewBindings.findChildViewById(rootView, id);
            if (sesrchGoods == null) {
                break missingId;
            }

            LinearLayout typeStautsBarLin = (LinearLayout) rootView;

            return new FragmentTypeBinding((LinearLayout) rootView, flType, sesrchGoods, typeStautsBarLin);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
