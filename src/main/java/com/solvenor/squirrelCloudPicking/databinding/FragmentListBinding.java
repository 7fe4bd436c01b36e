/*
 * Binds the fragment_list layout: a MultipleStatusView root, a ListView, a RecyclerView and a
 * second, nested MultipleStatusView. inflate produces the tree and calls bind, which resolves
 * child_state, lv_left and rv_right in that order and throws a NullPointerException naming the
 * first one absent.
 */
package com.solvenor.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvenor.squirrelCloudPicking.R;
import com.xuexiang.xui.widget.statelayout.MultipleStatusView;

public final class FragmentListBinding implements ViewBinding {

    @NonNull
    private final MultipleStatusView rootView;
    /**
     * A second status view found among the root's descendants, distinct from the root-level state.
     */
    @NonNull
    public final MultipleStatusView childState;
    @NonNull
    public final ListView lvLeft;
    @NonNull
    public final RecyclerView rvRight;
    @NonNull
    public final MultipleStatusView state;

    private FragmentListBinding(@NonNull MultipleStatusView rootView,
                                @NonNull MultipleStatusView childState, @NonNull ListView lvLeft,
                                @NonNull RecyclerView rvRight, @NonNull MultipleStatusView state) {
        this.rootView = rootView;
        this.childState = childState;
        this.lvLeft = lvLeft;
        this.rvRight = rvRight;
        this.state = state;
    }

    @Override
    @NonNull
    public MultipleStatusView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // The parent is only used for layout params here; attachToParent true with a null parent
        // fails at addView.
        View root = inflater.inflate(R.layout.fragment_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentListBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before searching, so when a break leaves this block id still holds
        // the one not found. For example, if lv_left is absent, rv_right is never searched and the
        // message names lv_left.
        missingId: {
            id = R.id.child_state;
            MultipleStatusView childState = ViewBindings.findChildViewById(rootView, id);
            if (childState == null) {
                break missingId;
            }

            id = R.id.lv_left;
            ListView lvLeft = ViewBindings.findChildViewById(rootView, id);
            if (lvLeft == null) {
                break missingId;
            }

            id = R.id.rv_right;
            RecyclerView rvRight = ViewBindings.findChildViewById(rootView, id);
            if (rvRight == null) {
                break missingId;
            }

            // The root has no lookup; it is cast directly and stored as both rootView and state. A
            // layout whose root is not a MultipleStatusView therefore fails here with
            // ClassCastException rather than the missing-id error.
            final MultipleStatusView state = (MultipleStatusView) rootView;
            return new FragmentListBinding((MultipleStatusView) rootView, childState, lvLeft,
                    rvRight, state);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
