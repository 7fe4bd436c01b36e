/*
 * Binds the fragment_tag layout, a LinearLayout root with a single required GridView. inflate
 * creates the view tree and hands it to bind, which searches for gv_tag and throws a
 * NullPointerException naming it when it is absent.
 */
package com.solvenor.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvenor.squirrelCloudPicking.R;

public final class FragmentTagBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final GridView gvTag;

    private FragmentTagBinding(@NonNull LinearLayout rootView, @NonNull GridView gvTag) {
        this.rootView = rootView;
        this.gvTag = gvTag;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        // attachToRoot stays false, so the parent only lends layout params; attachToParent true
        // with a null parent fails at addView.
        View root = inflater.inflate(R.layout.fragment_tag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTagBinding bind(@NonNull View rootView) {
        int id;
        // With only one lookup, a break can only mean gv_tag is missing, so the message always
        // names gv_tag.
        missingId: {
            id = R.id.gv_tag;
            GridView gvTag = ViewBindings.findChildViewById(rootView, id);
            if (gvTag == null) {
                break missingId;
            }

            // The root is cast, not looked up; a root of another class throws ClassCastException
            // instead of the missing-id error.
            return new FragmentTagBinding((LinearLayout) rootView, gvTag);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
