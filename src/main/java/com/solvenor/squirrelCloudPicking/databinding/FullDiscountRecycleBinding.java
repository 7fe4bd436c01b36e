/*
 * Binds the full_discount_recycle layout: a LinearLayout root with a SwipeRecyclerView and a title
 * TextView as descendants. The inflate overloads create the layout and pass its root to bind,
 * which resolves both children by id and throws if either is absent; callers can also call bind on
 * a view inflated elsewhere.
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

public final class FullDiscountRecycleBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final SwipeRecyclerView fullDiscountRecycle;

    public final TextView fullDiscountTittle;

    /**
     * Private, so every instance passes through bind's null checks first.
     */
    private FullDiscountRecycleBinding(@NonNull LinearLayout rootView,
        @NonNull SwipeRecyclerView fullDiscountRecycle, @NonNull TextView fullDiscountTittle) {
      this.rootView = rootView;
      this.fullDiscountRecycle = fullDiscountRecycle;
      this.fullDiscountTittle = fullDiscountTittle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static FullDiscountRecycleBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static FullDiscountRecycleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // The parent is given for layout params only; attaching happens in the next step, and a true
      // attachToParent with a null parent throws NullPointerException at addView.
      View root = inflater.inflate(R.layout.full_discount_recycle, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static FullDiscountRecycleBinding bind(@NonNull View rootView) {
      // Breaks out of the block with the id of the first missing view.
      int id;
      missingId: {
        // Lookups run in this order, so when both views are absent the error names
        // full_discount_recycle.
        id = R.id.full_discount_recycle;
        SwipeRecyclerView fullDiscountRecycle = ViewBindings.findChildViewById(rootView, id);
        if (fullDiscountRecycle == null) {
          break missingId;
        }

        id = R.id.full_discount_tittle;
        TextView fullDiscountTittle = ViewBindings.findChildViewById(rootView, id);
        if (fullDiscountTittle == null) {
          break missingId;
        }

        // The LinearLayout cast happens only after both lookups succeed, so a root of another type
        // that holds both ids fails here with ClassCastException.
        return new FullDiscountRecycleBinding((LinearLayout) rootView, fullDiscountRecycle,
            fullDiscountTittle);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
