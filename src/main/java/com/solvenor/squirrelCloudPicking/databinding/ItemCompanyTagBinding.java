/*
 * Inflates the item_company_tag layout, or wraps an existing instance of it, where the root is
 * itself the only bound view, an ImageView. bind does no child lookups and only casts the root.
 */
package com.solvenor.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solvenor.squirrelCloudPicking.R;

public final class ItemCompanyTagBinding implements ViewBinding {
    @NonNull
    private final ImageView rootView;

    @NonNull
    public final ImageView companyImage;

    /**
     * Both arguments are the same object when called from bind.
     */
    private ItemCompanyTagBinding(@NonNull ImageView rootView, @NonNull ImageView companyImage) {
        this.rootView = rootView;
        this.companyImage = companyImage;
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCompanyTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCompanyTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // The root is returned unattached so bind can cast it. The manual addView needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_company_tag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCompanyTagBinding bind(@NonNull View rootView) {
        // There are no child ids to look up, so the only check is a null root, reported with the
        // parameter name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // companyImage and the root field hold the same ImageView, and the cast throws
        // ClassCastException if the root is not an ImageView.
        return new ItemCompanyTagBinding((ImageView) rootView, (ImageView) rootView);
    }
}
