/*
 * Inflates the item_back_reason layout, or wraps a view already inflated from it, and exposes its
 * checkbox and text view as typed fields. Both inflate overloads end in bind. bind looks up each
 * required child id in turn and builds the binding once both are found; if one is missing, it
 * throws with that id's resource name.
 */
package com.solvenor.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvenor.squirrelCloudPicking.R;

/**
 * Holds references that are fixed when the object is built; the private constructor leaves bind as
 * the only way to create an instance.
 */
public final class ItemBackReasonBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CheckBox reasonCheckbox;

    @NonNull
    public final TextView reasonName;

    private ItemBackReasonBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox reasonCheckbox,
                                  @NonNull TextView reasonName) {
        this.rootView = rootView;
        this.reasonCheckbox = reasonCheckbox;
        this.reasonName = reasonName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBackReasonBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root gets no layout params from a container and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBackReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // The parent is passed so the inflater can build layout params for the root, but attach is
        // forced to false so that bind receives the layout's own root rather than the parent;
        // attaching is done by hand below, which requires a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_back_reason, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBackReasonBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Any break jumps past the return to the throw below, and id still holds the lookup that
        // failed.
        missingId: {
            id = R.id.reason_checkbox;
            CheckBox reasonCheckbox = ViewBindings.findChildViewById(rootView, id);
            if (reasonCheckbox == null) {
                break missingId;
            }

            id = R.id.reason_name;
            TextView reasonName = ViewBindings.findChildViewById(rootView, id);
            if (reasonName == null) {
                break missingId;
            }

            // The cast throws ClassCastException unless the layout's root is a RelativeLayout.
            return new ItemBackReasonBinding((RelativeLayout) rootView, reasonCheckbox, reasonName);
        }
        // getResourceName returns the full package:type/entry form, so a missing checkbox yields a
        // message ending in id/reason_checkbox.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
