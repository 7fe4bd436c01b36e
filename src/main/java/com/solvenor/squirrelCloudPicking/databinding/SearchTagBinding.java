/*
 * Wraps the search_tag layout, whose root is a single TextView, so callers can inflate it or bind
 * an existing view and reach that TextView through getRoot. Both inflate overloads end in bind,
 * which only casts the root and does no child lookups.
 */
package com.solvenor.squirrelCloudPicking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solvenor.squirrelCloudPicking.R;

import java.util.Objects;

public final class SearchTagBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private SearchTagBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchTagBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    // The cast throws ClassCastException if the given view is not a TextView. The requireNonNull
    // check above turns a null argument into an exception named rootView before the cast is
    // reached.
    return new SearchTagBinding((TextView) rootView);
  }
}
