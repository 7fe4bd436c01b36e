/*
 * Binds the full_reduction_recycle layout, a LinearLayout root holding a SwipeRecyclerView and its
 * title TextView. Both inflate overloads feed the new root to bind, which resolves the two
 * children by id, throws with the first absent id, and only then builds the binding; bind also
 * works on a view inflated elsewhere.
 */
package com.solvenor.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvenor.squirrelCloudPicking.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FullReductionRecycleBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final SwipeRecyclerView originalFullReduction;

    public final TextView originalFullReductionTittle;

    /**
     * Reachable only from bind, so the two child references are non-null once set.
     */
    private FullReductionRecycleBinding(@NonNull LinearLayout rootView,
        @NonNull SwipeRecyclerView originalFullReduction,
        @NonNull TextView originalFullReductionTittle) {
      this.rootView = rootView;
      this.originalFullReduction = originalFullReduction;
      this.originalFullReductionTittle = originalFullReductionTittle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static FullReductionRecycleBinding inflate(@NonNull LayoutInflater inflater) {
      // Inflates detached with no parent, so the root's layout params are not derived from any
      // container.
      return inflate(inflater, null, false);
    }

    @NonNull
    public static FullReductionRecycleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.full_reduction_recycle, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static FullReductionRecycleBinding bind(@NonNull View rootView) {
      // Breaks out of the block with the id of the first missing view.
      int id;
      missingId: {
        id = R.id.original_full_reduction;
        // Searches the root's descendants only; a root that is not a ViewGroup yields null here
        // and ends in the missing-view error.
        SwipeRecyclerView originalFullReduction = ViewBindings.findChildViewById(rootView, id);
        if (originalFullReduction == null) {
          break missingId;
        }

        id = R.id.original_full_reduction_tittle;
        TextView originalFullReductionTittle = ViewBindings.findChildViewById(rootView, id);
        if (originalFullReductionTittle == null) {
          break missingId;
        }

        return new FullReductionRecycleBinding((LinearLayout) rootView, originalFullReduction,
            originalFullReductionTittle);
      }
      // Converts the failed id to its full resource name for the message; getResourceName needs
      // the id to exist in the app's resources, which holds for R.id constants.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
