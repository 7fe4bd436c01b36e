/*
 * Inflates the item_brand_tag layout, or wraps an existing instance of it, and exposes an image
 * view, a text view and the root layout. inflate passes its result to bind. bind looks up the
 * image and name by id, takes ll straight from the root, and throws with the missing id's name if
 * either lookup fails.
 */
package com.solvenor.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvenor.squirrelCloudPicking.R;

/**
 * The rootView and ll fields hold the same LinearLayout object once bind has run.
 */
public final class ItemBrandTagBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView brandImage;

    @NonNull
    public final TextView brandName;

    @NonNull
    public final LinearLayout ll;

    private ItemBrandTagBinding(@NonNull LinearLayout rootView, @NonNull ImageView brandImage,
                                @NonNull TextView brandName, @NonNull LinearLayout ll) {
        this.rootView = rootView;
        this.brandImage = brandImage;
        this.brandName = brandName;
        this.ll = ll;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBrandTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBrandTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // Attachment is left to the code below so bind always receives the layout root; a true
        // attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.item_brand_tag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBrandTagBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Only two ids are looked up here, so the error can name only brand_image or brand_name.
        missingId: {
            id = R.id.brand_image;
            ImageView brandImage = ViewBindings.findChildViewById(rootView, id);
            if (brandImage == null) {
                break missingId;
            }

            id = R.id.brand_name;
            TextView brandName = ViewBindings.findChildViewById(rootView, id);
            if (brandName == null) {
                break missingId;
            }

            // ll is not found by id. It is the root cast to LinearLayout, so it refers to the same
            // object as the root.
            LinearLayout ll = (LinearLayout) rootView;

            // Reached only when both lookups succeeded; the same cast is repeated for the root
            // field.
            return new ItemBrandTagBinding((LinearLayout) rootView, brandImage, brandName, ll);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
