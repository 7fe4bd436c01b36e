/*
 * Binds the billleft_fragment layout, a LinearLayout root, and its one RecyclerView with id
 * left_bill_recy. The inflate methods and direct callers all reach bind. bind finds the
 * RecyclerView beneath the root and throws a NullPointerException naming the id when it is
 * missing.
 */
package com.solvenor.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvenor.squirrelCloudPicking.R;

public final class BillleftFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView leftBillRecy;

  private BillleftFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView leftBillRecy) {
    this.rootView = rootView;
    this.leftBillRecy = leftBillRecy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BillleftFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillleftFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView keeps the parent's layout params while leaving
    // attachment to the flag. parent must be non-null when the flag is true.
    View root = inflater.inflate(R.layout.billleft_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillleftFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.left_bill_recy;
      RecyclerView leftBillRecy = ViewBindings.findChildViewById(rootView, id);
      if (leftBillRecy == null) {
        break missingId;
      }

      // The root is cast, not looked up, so it must itself be a LinearLayout.
      return new BillleftFragmentBinding((LinearLayout) rootView, leftBillRecy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
