/*
 * Inflates the item_channel layout, or wraps an existing instance of it, and exposes an image view
 * and a text view. The inflate overloads route through bind. bind resolves tv_channel, then
 * tv_channel_name, and builds the binding on a LinearLayout root, or throws with the name of the
 * first id it could not find.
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
 * Instances are made only through bind, because the constructor is private.
 */
public final class ItemChannelBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView tvChannel;

    @NonNull
    public final TextView tvChannelName;

    private ItemChannelBinding(@NonNull LinearLayout rootView, @NonNull ImageView tvChannel,
                               @NonNull TextView tvChannelName) {
        this.rootView = rootView;
        this.tvChannel = tvChannel;
        this.tvChannelName = tvChannelName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChannelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        // The parent is used only for layout params during inflation; the explicit addView
        // attaches it when asked and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_channel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChannelBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Lookups are sequential, so a missing tv_channel is reported even if tv_channel_name is
        // also absent.
        missingId: {
            id = R.id.tv_channel;
            // tvChannel is typed as ImageView, so the view with this id must be an ImageView or a
            // subclass, or the assignment throws ClassCastException.
            ImageView tvChannel = ViewBindings.findChildViewById(rootView, id);
            if (tvChannel == null) {
                break missingId;
            }

            id = R.id.tv_channel_name;
            TextView tvChannelName = ViewBindings.findChildViewById(rootView, id);
            if (tvChannelName == null) {
                break missingId;
            }

            // The root cast succeeds only if the layout's root is a LinearLayout.
            return new ItemChannelBinding((LinearLayout) rootView, tvChannel, tvChannelName);
        }
        // The message carries the full resource name, such as one ending in id/tv_channel_name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
