/*
 * Binds agent_web_activity, whose only exposed view is the LinearLayout root itself. bind does no
 * child lookups and stores the same object as both rootView and container. Any non-null root that
 * is a LinearLayout binds, and any other view fails the cast.
 */
package com.solvenor.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solvenor.squirrelCloudPicking.R;

public final class AgentWebActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout container;

    private AgentWebActivityBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout container) {
        this.rootView = rootView;
        this.container = container;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AgentWebActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AgentWebActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.agent_web_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AgentWebActivityBinding bind(@NonNull View rootView) {
        // An explicit null check, since no lookup here would fail on a null root; it throws a
        // NullPointerException whose message is rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // container is the root, not a child, so getRoot() and container return the same view.
        LinearLayout container = (LinearLayout) rootView;
        return new AgentWebActivityBinding((LinearLayout) rootView, container);
    }
}
