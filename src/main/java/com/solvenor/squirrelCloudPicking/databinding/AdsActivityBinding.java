/*
 * Binds ads_activity, a FrameLayout root holding a TextView, an ImageView and a LinearLayout. The
 * inflate overloads create the tree and hand it to bind. bind finds the three children by id and
 * fails with a NullPointerException naming the first one absent. The resulting object only exposes
 * views and adds no behaviour of its own.
 */
package com.solvenor.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvenor.squirrelCloudPicking.R;

public final class AdsActivityBinding implements ViewBinding {
    /**
     * Typed as FrameLayout because bind casts the root to that class; getRoot returns this same
     * view.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView adClose;

    @NonNull
    public final ImageView adImage;

    @NonNull
    public final LinearLayout layoutSkip;

    private AdsActivityBinding(@NonNull FrameLayout rootView, @NonNull TextView adClose,
            @NonNull ImageView adImage, @NonNull LinearLayout layoutSkip) {
        this.rootView = rootView;
        this.adClose = adClose;
        this.adImage = adImage;
        this.layoutSkip = layoutSkip;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdsActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with false creates the root detached and with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdsActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ads_activity, parent, false);
        if (attachToParent) {
            // Runs only after inflation, so parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdsActivityBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // Checks ad_close, then ad_image, then layout_skip; if only layout_skip is missing, the
        // first two lookups succeed and the message names layout_skip.
        missingId: {
            id = R.id.ad_close;
            TextView adClose = ViewBindings.findChildViewById(rootView, id);
            if (adClose == null) {
                break missingId;
            }

            id = R.id.ad_image;
            ImageView adImage = ViewBindings.findChildViewById(rootView, id);
            if (adImage == null) {
                break missingId;
            }

            id = R.id.layout_skip;
            LinearLayout layoutSkip = ViewBindings.findChildViewById(rootView, id);
            if (layoutSkip == null) {
                break missingId;
            }

            return new AdsActivityBinding((FrameLayout) rootView, adClose, adImage, layoutSkip);
        }
        // getResourceName gives the full package:id/entry name of the id held at the break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
