/*
 * Binds the company_gridview layout, whose root view is itself the GridView, so bind performs no
 * child lookups and only casts the root. Both getRoot and the gird field return that same GridView
 * object.
 */
package com.solvenor.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solvenor.squirrelCloudPicking.R;

public final class CompanyGridviewBinding implements ViewBinding {
  @NonNull
  private final GridView rootView;

  @NonNull
  public final GridView gird;

  private CompanyGridviewBinding(@NonNull GridView rootView, @NonNull GridView gird) {
    this.rootView = rootView;
    this.gird = gird;
  }

  @Override
  @NonNull
  public GridView getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyGridviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyGridviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.company_gridview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyGridviewBinding bind(@NonNull View rootView) {
    // This explicit check replaces the per-child lookups that would otherwise reject a bad view,
    // so a null root fails here with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The field is the root itself, not a child; a root that is not a GridView throws
    // ClassCastException here.
    GridView gird = (GridView) rootView;

    return new CompanyGridviewBinding((GridView) rootView, gird);
  }
}
