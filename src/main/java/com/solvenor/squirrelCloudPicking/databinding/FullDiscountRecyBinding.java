/*
 * Wraps a layout whose root is itself the only bound view, a RecyclerView, so bind does no child
 * lookups and both getRoot and fullRecyNew return the same object.
 */
package com.solvenor.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solvenor.squirrelCloudPicking.R;

public final class FullDiscountRecyBinding implements ViewBinding {

    private final RecyclerView rootView;

    public final RecyclerView fullRecyNew;

    private FullDiscountRecyBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView fullRecyNew) {
      this.rootView = rootView;
      this.fullRecyNew = fullRecyNew;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
      return rootView;
    }

    @NonNull
    public static FullDiscountRecyBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static FullDiscountRecyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.full_discount_recy, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static FullDiscountRecyBinding bind(@NonNull View rootView) {
      // With no lookup to dereference the root, this check is what turns a null argument into an
      // immediate failure.
      if (rootView == null) {
        throw new NullPointerException("rootView");
      }

      // The cast throws ClassCastException if the root is not a RecyclerView; it is the same
      // object passed as rootView below.
      RecyclerView fullRecyNew = (RecyclerView) rootView;

      return new FullDiscountRecyBinding((RecyclerView) rootView, fullRecyNew);
    }
}
