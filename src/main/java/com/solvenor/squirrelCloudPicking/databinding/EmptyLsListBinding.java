/*
 * Gives typed access to the empty_ls_list layout, a ConstraintLayout root with one required
 * TextView. The two inflate overloads build the view tree and hand it to bind, which also serves
 * callers that already hold an inflated view.
 */
package com.solvenor.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvenor.squirrelCloudPicking.R;

public final class EmptyLsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Aliases rootView rather than naming a separate child.
   */
  @NonNull
  public final ConstraintLayout errorView;

  @NonNull
  public final TextView errorViewTv;

  private EmptyLsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout errorView, @NonNull TextView errorViewTv) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.errorViewTv = errorViewTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyLsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a view with no parent, so it is neither attached nor given a container's layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyLsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_ls_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root cast runs first, so a root of any other type throws ClassCastException before the
   * child lookup.
   */
  @NonNull
  public static EmptyLsListBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its ID.
    ConstraintLayout errorView = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.error_view_tv;
      // Null when no view with this ID sits under rootView, which leads to the exception below.
      TextView errorViewTv = ViewBindings.findChildViewById(rootView, id);
      if (errorViewTv == null) {
        break missingId;
      }

      return new EmptyLsListBinding((ConstraintLayout) rootView, errorView, errorViewTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
